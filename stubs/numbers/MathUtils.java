// Stand-in for a number helper under an invented name (its identity can't be told from the code):
// the converter that app/util/SharedUtils.numberToValueBuilder asks for a number's double.
package numbers;

public final class MathUtils {
    private MathUtils() {
    }

    public static final Converter DOUBLE_CONVERTER = new Converter();

    public static final class Converter {
        public Object resolveOrDefault(Object key, Object defaultValue) {
            return key instanceof Number ? (Object) ((Number) key).doubleValue() : defaultValue;
        }
    }
}
