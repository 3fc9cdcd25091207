/*
 * Collects stateless static conversions: particle value scaling, integer arithmetic, string
 * building, stream wrappers, event dispatch and code-to-name lookups. They sit beside the Firebase
 * ComponentFactory entry point, and no static helper here reads or changes shared state.
 */
package app.component;

import androidx.fragment.app.Fragment;

import app.event.CodedEvent;
import events.EventBus;
import app.text.LabelProvider;

import com.badlogic.gdx.graphics.g3d.particles.values.ScaledNumericValue;
import com.google.firebase.abt.component.AbtRegistrar;

import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Static string, number and stream helpers, plus one shared instance whose create delegates to
 * AbtRegistrar.
 */
public final class Helpers implements com.google.firebase.components.ComponentFactory<Object> {
    public static final Helpers INSTANCE = new Helpers();

    @Override
    public Object create(com.google.firebase.components.ComponentContainer container) {
        return AbtRegistrar.createComponent(container);
    }

    public static float scaleValue(ScaledNumericValue value, float base, float multiplier, float offset) {
        // Scales at base, multiplies, then adds the offset: a scale of 0.5 with multiplier 4 and
        // offset 1 gives 3.0.
        return value.getScale(base) * multiplier + offset;
    }

    public static int scaleInt(int value, int numerator, int denominator, int offset) {
        // Multiplies before the single truncating division: scaleInt(7, 3, 2, 1) is 21 / 2 = 10,
        // plus 1 gives 11. A large product overflows int, and a zero denominator throws
        // ArithmeticException.
        return value * numerator / denominator + offset;
    }

    public static int lengthOffset(String s, int offset) {
        // A null string counts as the four characters of "null", because String.valueOf turns it
        // into that text, so lengthOffset(null, 1) is 5.
        return String.valueOf(s).length() + offset;
    }

    public static String formatString(int width, String prefix, int value) {
        // Width only sets the builder's initial capacity and pads nothing, so formatString(10,
        // "x", 7) is "x7".
        return new StringBuilder(width).append(prefix).append(value).toString();
    }

    public static String appendClassName(Class<?> clazz, StringBuilder builder) {
        builder.append(clazz.getName());
        // Appends to the caller's builder, so the builder keeps the class name afterwards and the
        // returned text includes whatever it already held.
        return builder.toString();
    }

    public static String joinWithInts(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String joinWithFragment(String x, Fragment frag, String y) {
        // The fragment enters through string conversion, so a null fragment appears as the text
        // "null".
        return x + frag + y;
    }

    public static String appendLabel(LabelProvider label, StringBuilder builder) {
        builder.append(label.getLabel());
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String first, int second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static IntStream intRange(int start, int end) {
        return IntStream.range(start, end);
    }

    public static Stream concatStreams(Stream a, Stream b) {
        return Stream.concat(a, b);
    }

    public static void sendEvent(int eventType, EventBus eventBus) {
        eventBus.dispatch(new CodedEvent(eventType));
    }

    public static String directionName(int direction) {
        if (direction == 1) return "INBOUND";
        if (direction == 2) return "OUTBOUND";
        // Any code other than 1 or 2 yields the text "null", not a null reference; resultName does
        // the same for codes outside 1 to 3.
        return "null";
    }

    public static String resultName(int result) {
        if (result == 1) return "OK";
        if (result == 2) return "BAD_CONFIG";
        if (result == 3) return "AUTH_ERROR";
        return "null";
    }

    public static int[] defaultSlots() {
        return util.IntArrays.zeroed(4);
    }
}
