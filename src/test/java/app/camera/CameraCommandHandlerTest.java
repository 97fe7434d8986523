/*
 * Tests of the command handler's behaviour by kind on a fresh controller: registering frozen
 * options, staging and applying targets, querying, and replying failures as lists.
 */
package app.camera;

import static org.junit.Assert.*;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;
import callbacks.ResultCallback;
import config.*;
import consumers.Consumer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import platform.Platform;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class CameraCommandHandlerTest {

    /**
     * The same id that SettingsBuilder uses for frame rates.
     */
    final String fps = Platform.toOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
    final CameraController controller = new CameraController();
    final List<Object> replies = new ArrayList<>();
    /**
     * Callback of kind 0, so every reply is appended to replies.
     */
    final ResultCallback callback = new ResultCallback((Consumer) replies::add, null, 0, false);

    void handle(int kind, Object... args) {
        new CameraCommandHandler(controller, kind).handle(Arrays.asList(args), callback);
    }

    @Test
    public void registerStoresFrozenOptionsWithTheExplicitRangeFirst() {
        Range<Integer> own = new Range<>(15, 15), range = new Range<>(24, 30);
        // Request 7 gets an explicit range that should win over the settings' own 15-15 range;
        // request 8 passes null and should keep the settings' range.
        handle(0, 7L, new VideoSettings(own), range);
        handle(0, 8L, new VideoSettings(own), null);
        Map<Long, CaptureRequestHolder> requests = controller.manager.registry.requests;
        assertSame(range, requests.get(7L).config.options.get(fps));
        assertSame(own, requests.get(8L).config.options.get(fps));
        // Each registration replies with a one-element list that holds null.
        assertEquals(Collections.nCopies(2, Collections.singletonList(null)), replies);
        // Checks freezing on its own: a put made after toImmutable leaves the frozen map empty.
        MutableOptions options = new MutableOptions();
        Map<String, Object> frozen = CaptureUtils.toImmutable(options);
        options.put(fps, OptionPriority.ALWAYS_OVERRIDE, range);
        assertTrue(frozen.isEmpty());
    }

    @Test
    public void updateAppliesOnlyAChangedTargetAndQueryRepliesIt() {
        CaptureRequestHolder request = new CaptureRequestHolder(null);
        // The target changes from 0 to 90, so 90 is applied; the target is then set to 180 by
        // hand, so update(180) is a no-op and 90 stays applied.
        handle(2, request, 90L);
        request.target = 180;
        handle(2, request, 180L);
        handle(1, request);
        assertEquals(List.of(90), replies.get(2));
    }

    @Test
    public void failureIsRepliedAsCodeMessageDetails() {
        // Null settings cause a NullPointerException, which is replied as a code, a message, and a
        // details string that starts with the cause and the stack trace.
        handle(0, 7L, null, null);
        List<?> reply = (List<?>) replies.get(0);
        assertEquals("NullPointerException", reply.get(0));
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: java.lang.NullPointerException"));
    }
}
