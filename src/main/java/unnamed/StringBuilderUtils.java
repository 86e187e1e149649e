package unnamed;

public class StringBuilderUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
