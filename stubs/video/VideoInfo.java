// Stand-in for the Pangle ad SDK's video description (an ad network; no registry here serves the
// SDK), which app.listener.VideoPlayer returns. No caller reads a member of it.
package video;

public class VideoInfo {
}
