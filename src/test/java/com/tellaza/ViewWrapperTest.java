/*
 * Robolectric tests of TouchableView at xhdpi density. button() wraps a Button through an
 * anonymous buildView override, and the tests check width conversion and the results of clicking
 * and long-pressing the wrapped view.
 */
package com.tellaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class ViewWrapperTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private TouchableView button() {
        return new TouchableView(activity) {
            @Override
            public View buildView() { return new Button(context); }
        };
    }

    @Test
    public void setWidthConvertsDpForPlainParamsOnly() {
        TouchableView plain = button();
        plain.setWidth(100);
        // At xhdpi one dp is two pixels, so a width of 100 becomes 200.
        assertEquals(200, plain.view.getLayoutParams().width);

        View web = activity.findViewById(1);
        ((TouchableView) web.getTag()).setWidth(100);
        // The WebView sits in an AbsoluteLayout, and its width of 100 is kept as given without
        // conversion.
        assertEquals(100, web.getLayoutParams().width);
    }

    @Test
    public void buttonIsClickableAndItsLongPressIsConsumed() {
        View view = button().view;
        assertTrue(view.performClick());
        assertTrue(view.performLongClick());
    }
}
