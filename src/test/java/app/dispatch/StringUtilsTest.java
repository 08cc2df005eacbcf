package app.dispatch;

import static org.junit.Assert.assertEquals;

import ad.internal.TcfSignals;

import org.junit.Test;

public class StringUtilsTest {

    // The text of a data class's toString and of a JS call, built as the callers build it.
    @Test
    public void buildsTextAsItsCallersUseIt() {
        StringUtils.requireThreeNonNull("vm", "ad-1", "{}");
        assertEquals("TcfSignals(purpose1Consent=true)", new TcfSignals(true).toString());

        StringBuilder builder = new StringBuilder("ViewModelController.publishEvent('");
        StringUtils.appendFour(builder, "vm", "', '", "tap", "', ");
        assertEquals("ViewModelController.publishEvent('vm', 'tap', ", builder.toString());
        assertEquals("destroy('vm');", StringUtils.concatToBuilder("destroy", "('").append("vm").append("');").toString());
    }

    @Test(expected = NullPointerException.class)
    public void aMissingArgumentFails() {
        StringUtils.requireThreeNonNull("vm", null, "{}");
    }
}
