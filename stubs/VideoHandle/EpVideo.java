// Stand-in for EpMedia's EpVideo (VideoHandle), which is not served: a video file and the part of
// it to keep.
package VideoHandle;

/**
 * A source video, with an optional clip (start and length in seconds) to keep.
 */
public class EpVideo {

    private final String videoPath;
    private float clipStart;
    private float clipDuration = -1f;

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Keeps only the part from start for duration seconds. */
    public EpVideo clip(float start, float duration) {
        this.clipStart = start;
        this.clipDuration = duration;
        return this;
    }

    public float getClipStart() {
        return clipStart;
    }

    /** The clip length in seconds; below 0 when the whole video is kept. */
    public float getClipDuration() {
        return clipDuration;
    }
}
