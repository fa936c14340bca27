/*
 * Decodes a cached ByteBuffer into an x_2 that holds exactly one CacheRecord. The record is read
 * field by field from a c0_2 built over the buffer's backing array and its limit.
 */
package app.cache.codec;

import g6.x_2;

import j6.c0_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

import k7.d_2;

import androidx.media3.common.util.Assertions;

public final class CacheEntryDecoder extends d_2 {
    @Override
    protected x_2 b(k7.b_2 response, ByteBuffer cacheObjectByteBuffer) {
        return new x_2(new x_2.a_2[]{
                decodeRecord(new c0_2(cacheObjectByteBuffer.array(), cacheObjectByteBuffer.limit()))
        });
    }

    /**
     * Fields follow the call order: two K() results, each rejected by checkNotNull when null, then
     * two J() results, then a copy of f() from g() inclusive to j() exclusive, which does not
     * share the source array.
     */
    public CacheRecord decodeRecord(c0_2 inputStream) {
        return new CacheRecord(
                (String) Assertions.checkNotNull(inputStream.K()),
                (String) Assertions.checkNotNull(inputStream.K()),
                inputStream.J(),
                inputStream.J(),
                Arrays.copyOfRange(inputStream.f(), inputStream.g(), inputStream.j())
        );
    }
}
