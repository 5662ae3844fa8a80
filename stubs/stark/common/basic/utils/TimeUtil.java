// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.utils;

import java.util.Locale;

/**
 * Time formatting.
 */
public class TimeUtil {

    /**
     * Formats a duration as minutes and seconds; e.g. 65000 ms gives "01:05".
     */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
