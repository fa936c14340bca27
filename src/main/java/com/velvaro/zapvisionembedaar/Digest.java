/*
 * Keeps one process-wide table that maps code strings to CodeResult objects, filled from a
 * gzip-compressed JSON raw resource. getUserDigest returns the shared instance and records the
 * Context used for loading, so it must get a valid context before loadDigest runs. loadDigest
 * reads the whole resource into memory, inflates it, parses the JSON and passes it to
 * setUserDigest. setUserDigest turns each top-level entry into a CodeResult under its key.
 * getDigestEntry then looks tags up in that table.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.util.Log;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class Digest {
    /**
     * Keyed by the full code string from the JSON; a repeated key replaces the earlier entry.
     */
    private HashMap<String, CodeResult> digestUser = new HashMap<>();
    private String searchQuery = "";

    /**
     * Created lazily on the first getUserDigest call and reused afterwards.
     */
    public static Digest userDigest = null;
    /**
     * Context from the latest getUserDigest call, used by loadDigest and setUserDigest.
     */
    private static Context digestContext = null;

    private Digest() {}

    /**
     * The context is overwritten on every call, even when the instance already exists.
     */
    public static Digest getUserDigest(Context context) {
        digestContext = context;
        if (userDigest == null) userDigest = new Digest();
        return userDigest;
    }

    private void loadzip(String dest, InputStream inputFile) throws IOException {
        FileOutputStream fos;
        ZipInputStream zin = new ZipInputStream(inputFile);
        ZipEntry ze;
        while ((ze = zin.getNextEntry()) != null) {
            fos = new FileOutputStream(dest + "/" + ze.getName());
            byte[] buffer = new byte[1024];
            int count;
            while ((count = zin.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            zin.closeEntry();
            fos.close();
        }
        zin.close();
    }

    /**
     * Each top-level value is cast to a Map, so a value that does not convert to one throws
     * ClassCastException. Entries are added to the existing table without clearing it, so repeated
     * loads merge.
     */
    public static void setUserDigest(JSONObject jsonObject) throws JSONException {
        Map<String, Object> jsonMap = new JsonUtils().toMap(jsonObject);
        Digest userDigest = getUserDigest(digestContext);
        for (Map.Entry<String, Object> map : jsonMap.entrySet()) {
            String code = map.getKey();
            Map<String, Object> mapObject = (Map<String, Object>) map.getValue();
            String shortId = code.substring(code.lastIndexOf('/')+1);
            CodeResult codeResult = new CodeResult(mapObject);
            userDigest.getDigestUser().put(code, codeResult);
        }
        Log.d("Zapvision", "Set digest entries : " + userDigest.getDigestUser().size());
    }

    /**
     * Sizes the array from available(), then keeps reading until it is full. For example, if
     * available() reports 1000 and the first read returns 600, the other 400 bytes go through
     * tempbuf into bytes[600..999]. Checked exceptions leave unchecked through sneakyThrow.
     */
    public byte[] fullyReadFileToBytes(Context context) {
        InputStream f = context.getResources().openRawResource(R.raw.digestjson);
        int size = 0;
        byte[] bytes = null;
        try {
            size = f.available();
            bytes = new byte[size];
            byte[] tempbuf = new byte[size];
            int read = 0;
            int read2 = 0;
            try {
                read = f.read(bytes, 0, size);
                if (read < size) {
                    int remain = size - read;
                    while (remain > 0) {
                        read2 = f.read(tempbuf, 0, remain);
                        System.arraycopy(tempbuf, 0, bytes, size - remain, read2);
                        remain -= read2;
                    }
                }
            } catch (IOException e) {
                throw e;
            } finally {
                f.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return bytes;
    }

    /**
     * Returns the entry for the exact tag, or null after logging the miss.
     */
    public CodeResult getDigestEntry(String tag) {
        CodeResult result = null;
        HashMap<String, CodeResult> digest = getDigestUser();
        if ((digest == null) || (digest.isEmpty())) digest = getDigestUser();
        if (digest != null) {
            result = digest.get(tag);
            if (result != null) return result;
        }
        Log.d("ZapvisionAndroid", "Digest entry not found : " + tag);
        return null;
    }

    public HashMap<String, CodeResult> getDigestUser() {
        return digestUser;
    }

    /**
     * Any failure (gzip format, I/O or JSON) is logged and swallowed, leaving the table as it was.
     * An empty resource loads nothing.
     */
    public void loadDigest() {
        Log.d("ZapvisionAndroid", "loading Digest");
        byte[] xx = null;
        try {
            xx = fullyReadFileToBytes(digestContext);
            if (xx.length > 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(xx);
                GZIPInputStream gzipin = new GZIPInputStream(bais);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                int len = 0;
                byte[] ubuf = new byte[1024];
                // read returns -1 at end of stream, which ends the loop; a zero-length read writes
                // nothing.
                while(len >= 0) {
                    len = gzipin.read(ubuf, 0, 1024);
                    if (len > 0) baos.write(ubuf, 0, len);
                }
                byte[] uncompressedBytes = baos.toByteArray();
                Log.d("ZapvisionAndroid", "Digest : Uncompressed bytes : " + uncompressedBytes.length);
                // new String decodes the bytes with the platform default charset.
                final JSONObject obj = new JSONObject(new String(uncompressedBytes));
                setUserDigest(obj);
            }
        } catch(Exception e) {
            Log.d("ZapvisionAndroid", "Exception in loadDigest " + e.getMessage());
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
