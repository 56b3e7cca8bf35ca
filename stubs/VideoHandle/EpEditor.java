// Stand-in for EpMedia's EpEditor (VideoHandle), which is not served and edits with a native FFmpeg:
// it copies the kept part of the video's tracks into an MP4 with the platform's MediaExtractor and
// MediaMuxer, without re-encoding.
package VideoHandle;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Video editing. {@link #exec} writes the clip of an {@link EpVideo} to the output file on a
 * worker thread. The tracks are copied as they are (no re-encoding, so the output keeps the
 * source's codecs and size). The listener hears progress, then onSuccess or onFailure(), on the
 * main thread.
 */
public class EpEditor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Where and how to write the result.
     */
    public static class OutputOption {
        /** The output file path. */
        public final String outPath;
        /** The output format; only "mp4" is written. */
        public String outFormat = "mp4";

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Writes the video's clip to the output; the outcome goes to the listener. */
    public static void exec(final EpVideo video, final OutputOption option, final OnEditorListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    ok = copyClip(video, option, listener);
                } catch (Exception | LinkageError e) {
                    ok = false;
                }
                final boolean success = ok;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onSuccess();
                        } else {
                            new File(option.outPath).delete();
                            listener.onFailure();
                        }
                    }
                });
            }
        }, "EpEditor").start();
    }

    private static boolean copyClip(EpVideo video, OutputOption option, final OnEditorListener listener) throws Exception {
        if (!"mp4".equalsIgnoreCase(option.outFormat) || !new File(video.getVideoPath()).isFile()) {
            return false;
        }
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(video.getVideoPath());
            int trackCount = extractor.getTrackCount();
            if (trackCount == 0) {
                return false;
            }
            muxer = new MediaMuxer(option.outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] outTracks = new int[trackCount];
            int bufferSize = 1024 * 1024;
            long sourceDuration = 0;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
                outTracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    sourceDuration = Math.max(sourceDuration, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            long startUs = (long) (video.getClipStart() * 1_000_000L);
            long endUs = video.getClipDuration() < 0 ? Long.MAX_VALUE
                    : startUs + (long) (video.getClipDuration() * 1_000_000L);
            long spanUs = Math.max(1, Math.min(endUs, sourceDuration > 0 ? sourceDuration : endUs) - startUs);
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastReported = -1;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                long time = extractor.getSampleTime();
                if (time > endUs) {
                    break;
                }
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outTracks[extractor.getSampleTrackIndex()], buffer, info);
                final int percent = (int) Math.min(100, Math.max(0, (time - startUs) * 100 / spanUs));
                if (percent != lastReported) {
                    lastReported = percent;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(percent);
                        }
                    });
                }
                extractor.advance();
            }
            muxer.stop();
            return true;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (IllegalStateException ignored) {
                    // already stopped or never started
                }
            }
        }
    }
}
