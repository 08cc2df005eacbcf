/*
 * Keeps a PlayerView2 in step with its player, clicks, video size and text output. It refreshes
 * aspect ratio, buffering and error UI, shows or hides the controller, hides the shutter on the
 * first rendered frame, forwards cues to the subtitle view, and tracks the current period.
 * lastPeriodUid and the reused period scratch object are the only state kept between events; every
 * other call acts on the view directly.
 */
package player.view;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import app.dispatch2.DispatchRunnable;

import io.bidmachine.media3.ui.SubtitleView;

import media.common.PlayerApi;
import media.common.PlayerEvents;
import media.common.PlayerListener;
import media.common.PositionInfo;
import media.common.Timeline;
import media.common.TimelinePeriod;
import media.common.VideoSizeInfo;
import media.engine.PlaybackState;
import media.engine.PlayerImpl;
import media.engine.PlayerViewTask;
import media.text.CueGroup;
import media.util.Platform;

public final class PlayerViewListener implements PlayerListener, View.OnClickListener, VideoListener, TextOutput {
    /**
     * Holds the uid of the period whose tracks were last seen non-empty. It is null when the
     * timeline is empty or when that period no longer matches the current item.
     */
    public Object lastPeriodUid;
    public final PlayerView2 view;

    /**
     * Scratch object reused for every getPeriod lookup in onEvents.
     */
    public final TimelinePeriod period;

    public PlayerViewListener(PlayerView2 view) {
        this.view = view;
        this.period = new TimelinePeriod();
    }

    @Override
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
        // UNKNOWN sizes are ignored. A real size triggers updateAspectRatio only when a player is
        // attached and its state is not 1.
        boolean equal = videoSize.equals(VideoSizeInfo.UNKNOWN);
        PlayerView2 view = this.view;

        if (!equal) {
            PlayerApi player = view.player;

            // State 1 is the idle state.
            if (player != null && ((PlayerImpl) player).getPlaybackState() != 1) {
                view.updateAspectRatio();
            }
        }
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        PlayerView2 view = this.view;

        // The controller is hidden on a discontinuity only while an ad plays and
        // hideControllerDuringAds is set; otherwise nothing happens.
        if (!view.isPlayingAd()) {
            return;
        }

        if (!view.hideControllerDuringAds) {
            return;
        }

        PlaybackController controller = view.controller;
        if (controller != null) {
            controller.hide();
        }
    }

    @Override
    public final void onClick(View view) {
        this.view.toggleControllerVisibility();
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerView2 view = this.view;
        // Buffering state is refreshed first. Then the controller is either hidden during ads,
        // when configured, or offered through maybeShowController(false).
        view.updateBuffering();

        if (!view.isPlayingAd() || !view.hideControllerDuringAds) {
            view.maybeShowController(false);
            return;
        }

        PlaybackController controller = view.controller;
        if (controller != null) {
            controller.hide();
        }
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        PlayerView2 view = this.view;
        // Same as onPlayWhenReadyChanged, except the error message is also refreshed before the
        // controller decision.
        view.updateBuffering();
        view.updateErrorMessage();

        if (!view.isPlayingAd() || !view.hideControllerDuringAds) {
            view.maybeShowController(false);
            return;
        }

        PlaybackController controller = view.controller;
        if (controller != null) {
            controller.hide();
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerView2 view = this.view;
        View shutter = view.shutterView;

        // All work depends on a shutter view; with none, the first frame changes nothing.
        // Visibility 4 is View.INVISIBLE, which hides a view but keeps its layout space.
        if (shutter != null) {
            shutter.setVisibility(4);

            // A shown image is hidden the same way; otherwise the artwork is hidden through
            // hideArtwork.
            if (view.isImageShown()) {
                ImageView poster = view.imageView;
                if (poster != null) {
                    poster.setVisibility(4);
                }
            } else {
                view.hideArtwork();
            }
        }
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        PlayerView2 view = this.view;
        View surface = view.surfaceView;

        // Acts only on SDK level 34, with a SurfaceView and surfaceSyncEnabled. The work is posted
        // to the main handler rather than run inline.
        boolean shouldApply = Platform.SDK_INT == 34;
        if (shouldApply && (surface instanceof SurfaceView) && view.surfaceSyncEnabled) {
            SurfaceSyncHelper renderer = view.surfaceSyncHelper;
            // Once those conditions hold, a null surfaceSyncHelper throws NullPointerException
            // here.
            renderer.getClass();
            Handler handler = view.mainHandler;
            SurfaceView surfaceView = (SurfaceView) surface;
            PlayerViewTask callback = new PlayerViewTask(view, 11);
            handler.post(new DispatchRunnable(13, renderer, surfaceView, callback));
        }
    }

    @Override
    public final void onCues(CueGroup cues) {
        // Cues are dropped when there is no subtitle view.
        SubtitleView subtitles = view.subtitleView;
        if (subtitles != null) {
            subtitles.setCues(cues.cues);
        }
    }

    @Override
    public final void onEvents(PlayerEvents events) {
        PlayerView2 view = this.view;
        PlayerApi player = view.player;
        // onEvents requires an attached player; a null player throws here.
        player.getClass();

        PlayerImpl playerImpl = (PlayerImpl) player;

        Timeline timeline;
        // Without command 17 the timeline counts as empty, which clears lastPeriodUid.
        if (playerImpl.isCommandAvailable(17)) {
            timeline = playerImpl.getCurrentTimeline();
        } else {
            timeline = Timeline.EMPTY;
        }

        if (timeline.isEmpty()) {
            this.lastPeriodUid = null;
        } else {
            boolean supported = playerImpl.isCommandAvailable(30);
            TimelinePeriod periodResult = this.period;

            // When tracks are unsupported or empty, the remembered period is kept only if it is
            // still in the timeline and its windowIndex equals the current media item index. In
            // that case the method returns without calling updateForCurrentTrackSelections. For
            // example, a remembered uid at period index 2 with windowIndex 1 and current item 1
            // returns early, while current item 0 clears the uid and updates.
            if (!supported || playerImpl.getCurrentTracks().groups.isEmpty()) {
                Object oldId = this.lastPeriodUid;

                if (oldId != null) {
                    int index = timeline.getIndexOfPeriod(oldId);

                    if (index != -1) {
                        int windowIndex = timeline.getPeriod(index, periodResult, false).windowIndex;

                        // The remembered period still belongs to the current item.
                        if (playerImpl.getCurrentMediaItemIndex() == windowIndex) {
                            return;
                        }
                    }

                    this.lastPeriodUid = null;
                }
            } else {
                // With tracks present, the current period index comes from the player's internal
                // playbackState, or 0 if that state's timeline is empty. The uid of that period in
                // the public timeline becomes lastPeriodUid.
                playerImpl.verifyApplicationThread();

                PlaybackState state = playerImpl.playbackState;

                int i;
                if (state.timeline.isEmpty()) {
                    i = 0;
                } else {
                    i = state.timeline.getIndexOfPeriod(state.periodId.periodUid);
                }

                this.lastPeriodUid = timeline.getPeriod(i, periodResult, true).uid;
            }
        }

        // Reached on every path except the early return above, including the empty-timeline path.
        view.updateForCurrentTrackSelections(false);
    }
}
