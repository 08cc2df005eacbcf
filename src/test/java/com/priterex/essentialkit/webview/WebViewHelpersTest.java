/*
 * Checks two web view helpers with plain Android objects and no real web view. A file chooser
 * result sent through a ResultReceiver must reach the page's value callback as an array of Uris. A
 * permission callback must answer the wrapped request, granting only the resources it was built
 * with.
 */
package com.priterex.essentialkit.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.webkit.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

import launcher.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AndroidHost.class)
public class WebViewHelpersTest {

    /** The web view's side of a permission request: records the answer. */
    static class WebPermissionRequest extends PermissionRequest {
        /**
         * Each grant or deny adds one entry, so the test can see both the order of the answers and
         * how many there were.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        public Uri getOrigin() {
            return Uri.parse("https://game.example");
        }

        @Override
        public String[] getResources() {
            // The page asks for video and audio, and the callback is built with video only, so a
            // grant that listed audio would fail the assertion.
            return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
        }

        @Override
        public void grant(String[] resources) {
            answers.add("grant " + String.join(",", resources));
        }

        @Override
        public void deny() {
            answers.add("deny");
        }
    }

    @Test
    public void chosenFileReachesWebViewAsOneItemArray() {
        List<Object> values = new ArrayList<>();
        // Wraps the receiver's callback so that every value it delivers is appended to the values
        // list.
        ResultReceiver receiver = new FileChooserResultReceiver(new SerialisedValueCallback(values::add));
        Uri photo = Uri.parse("content://media/external/images/7");
        Bundle result = new Bundle();
        result.putParcelable("DATA", photo);
        // The Uri goes under the bundle key DATA with result code 0, which is the form the
        // receiver reads.
        receiver.send(0, result);

        assertEquals(1, values.size());
        // A single chosen file still arrives as a one-element Uri array, not as a bare Uri.
        assertArrayEquals(new Uri[]{photo}, (Uri[]) values.get(0));
    }

    @Test
    public void permissionAnswerGrantsOrDeniesTheRequest() {
        WebPermissionRequest request = new WebPermissionRequest();
        PermissionGrantCallback callback = new PermissionGrantCallback(new PermissionRequest2(request),
                new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        callback.onPermissionGrant();
        callback.onPermissionDeny();
        // The grant lists only the resources passed to the callback, not the request's own two;
        // the deny that follows is recorded as well.
        assertEquals(List.of("grant " + PermissionRequest.RESOURCE_VIDEO_CAPTURE, "deny"), request.answers);
    }
}
