/*
 * Tracks a set of MediaCodec instances and keeps them registered with an optional
 * LoudnessCodecController tied to an audio session. Codecs can be added before any controller
 * exists. initController then builds a controller, registers every tracked codec with it and stops
 * tracking any that it rejects. Loudness updates from the platform pass through a caller-supplied
 * handler, which may rewrite the parameter bundle before it is returned.
 */
package audio.loudness;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import java.util.HashSet;

import androidx.media3.common.util.Assertions;

public final class LoudnessCodecRegistry {
    private final HashSet<MediaCodec> codecs = new HashSet<>();
    private final LoudnessUpdateHandler updater;
    private LoudnessCodecController controller;
    public interface LoudnessUpdateHandler {
        Bundle transform(Bundle params);

        /**
         * Default handler that returns the bundle unchanged.
         */
        LoudnessUpdateHandler PASSTHROUGH = params -> params;
    }

    public LoudnessCodecRegistry() {
        this(LoudnessUpdateHandler.PASSTHROUGH);
    }

    public LoudnessCodecRegistry(LoudnessUpdateHandler updater) {
        this.updater = updater;
    }

    public void addCodec(MediaCodec codec) {
        // With no controller yet, the codec is only remembered; with a controller, it is tracked
        // only if the controller accepts it.
        if (controller == null || controller.addMediaCodec(codec)) {
            final boolean added = codecs.add(codec);
            // The check fails when the codec is already in the set, so adding the same codec twice
            // throws.
            Assertions.checkState(added);
        }
    }

    public void release() {
        codecs.clear();
        if (controller != null) {
            controller.close();
        }
    }

    public void removeCodec(MediaCodec codec) {
        if (codecs.remove(codec) && controller != null) {
            controller.removeMediaCodec(codec);
        }
    }

    public void initController(int audioSessionId) {
        // Any earlier controller is closed first, so its registrations are released before a new
        // one is created.
        if (controller != null) {
            controller.close();
            controller = null;
        }

        controller = LoudnessCodecController.create(audioSessionId, com.google.common.util.concurrent.f_2.a(), new LoudnessCodecController.OnLoudnessCodecUpdateListener() {
            @Override
            public Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
                return updater.transform(bundle);
            }
        });

        // Drop codecs the new controller does not accept
        final var iterator = codecs.iterator();
        // Removing through the iterator prunes the set in place without a
        // ConcurrentModificationException.
        while (iterator.hasNext()) {
            var codec = iterator.next();
            if (!controller.addMediaCodec(codec)) {
                iterator.remove();
            }
        }
    }


}
