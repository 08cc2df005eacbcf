/*
 * Runs each form command through runBlocking on views under one root, found by the tags set in
 * setUp. Player implements the volume, playback, loop and banner interfaces and records each call.
 * LineProgressView exposes its percent, and FormView holds a visibility lock. The tests check that
 * each command reaches the right method on the tagged view. They also check that a locked form
 * defers a hide until a playback command unlocks it, and that an unknown tag or a view of the
 * wrong type changes nothing.
 */
package ads.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import ad.process.AdPayload;
import ads.banner.BannerView;
import ads.banner.LoopControl;
import ads.banner.PlaybackControl;
import ads.banner.VolumeControl;
import app.widget.LineProgressView;
import forms.FormView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import launcher.AndroidHost;
import loading.LoadResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

// The form's commands, run as coroutines the way the form launches them, on views found by id.
@RunWith(AndroidHost.class)
public class FormCommandsTest {

    // The player of a video ad: heard calls are recorded.
    static final class Player extends View implements VolumeControl, PlaybackControl, LoopControl, BannerView {
        /**
         * Each call as a string, in order, so the effects of the commands can be compared as one
         * list.
         */
        final List<String> heard = new ArrayList<>();

        Player(Context context) {
            super(context);
        }

        @Override public void mute(Integer volume) { heard.add("mute " + volume); }
        @Override public void unmute(Integer volume) { heard.add("unmute " + volume); }
        @Override public void pause() { heard.add("pause"); }
        @Override public void play() { heard.add("play"); }
        @Override public void repeat() { heard.add("repeat"); }
        /**
         * Records the resolved URI together with the payload's data.
         */
        @Override public void onClickResolved(Uri uri, AdPayload payload) { heard.add("click " + uri + " " + payload.data); }
        @Override public void changeActivity(boolean active) { heard.add("active " + active); }
    }

    private Player player;
    private LineProgressView bar;
    private FormView form;
    private ControllerHost host;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        player = new Player(context);
        // These tags are the ids that commands pass to ControllerHost to find their view.
        player.setTag("player");
        bar = new LineProgressView(context);
        bar.setTag("bar");
        form = new FormView(context);
        form.setTag("form");
        root.addView(player);
        root.addView(bar);
        root.addView(form);
        // Hosts the commands over the root that holds all three views.
        host = new ControllerHost(root, "AdForm");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void run(Function2 command) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, command);
    }

    @Test
    public void commandsReachTheViewsFoundById() throws InterruptedException {
        // The last argument picks the action: 0 mutes with volume 40, and 1 unmutes with no
        // volume.
        run(new MuteCommand(host, "player", null, 40, 0));
        run(new MuteCommand(host, "player", null, null, 1));
        // For playback, 0 pauses, 1 plays and 2 repeats, as the recorded list shows.
        run(new PlaybackCommand(host, "player", null, 0));
        run(new PlaybackCommand(host, "player", null, 1));
        run(new PlaybackCommand(host, "player", null, 2));
        // Activates the player's view state, which is recorded as active true.
        run(new ViewStateCommand(host, "player", null, true, 0));
        // The load result carries the landing URI, which reaches onClickResolved together with
        // payload p1.
        run(new OnClickCommand(host, "player", null, new LoadResult(true, Uri.parse("https://example.com/landing")), new AdPayload("p1")));
        assertEquals(List.of("mute 40", "unmute null", "pause", "play", "repeat", "active true",
                "click https://example.com/landing p1"), player.heard);

        // The bar ends at the last argument, 60 percent.
        run(new ProgressCommand(host, "bar", null, 2000L, 5000L, 60f));
        assertEquals(60f, bar.percent, 0f);

        // Locked: the form keeps a hide for later; unlocking applies it.
        run(new ViewStateCommand(host, "form", null, true, 1));
        // The hide is held back while the form is locked, so the form stays visible.
        form.applyVisibility(View.GONE);
        assertEquals(View.VISIBLE, form.getVisibility());
        // Playback 3 on the form unlocks it and applies the held GONE.
        run(new PlaybackCommand(host, "form", null, 3));
        assertFalse(form.visibilityLocked);
        assertEquals(View.GONE, form.getVisibility());
    }

    @Test
    public void unknownIdOrWrongViewTypeChangesNothing() throws InterruptedException {
        // No view has this tag, so the command does nothing.
        run(new MuteCommand(host, "nobody", null, 40, 0));
        run(new PlaybackCommand(host, "nobody", null, 3));
        // The progress bar plays nothing and the player is no form view.
        run(new PlaybackCommand(host, "bar", null, 1));
        run(new PlaybackCommand(host, "player", null, 3));
        // A progress command aimed at the player does not touch the bar.
        run(new ProgressCommand(host, "player", null, 2000L, 5000L, 60f));
        assertTrue(player.heard.isEmpty());
        assertEquals(0f, bar.percent, 0f);
    }
}
