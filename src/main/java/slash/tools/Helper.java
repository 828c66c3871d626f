package slash.tools;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The value mask of the config format: Base64 of the UTF-8 bytes, without padding,
 * so a masked value holds no '=', space, tab or line break.
 */
public class Helper {

    public static String applyMask(String value) {
        return Base64.getEncoder().withoutPadding().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }

    public static String removeMask(String value) {
        return new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
    }
}
