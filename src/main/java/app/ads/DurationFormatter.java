/*
 * Formats a millisecond duration as zero-padded hours, minutes and seconds.
 */
package app.ads;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DurationFormatter {

    static {
        new SimpleDateFormat("dd-MM-yyyy");
        new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("dd/MM/yyyy");
    }

    // Thời lượng dưới dạng giờ:phút:giây
    public static String formatDuration(long duration) {
        // Whole seconds only: 3,725,999 ms becomes 3725 s, that is 1 h with 125 s left, giving
        // "01:02:05"; hours past 99 print with more digits.
        int totalSeconds = (int) (duration / 1000L);
        int hours = totalSeconds / 3600;
        int remainder = totalSeconds % 3600;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, remainder / 60, remainder % 60);
    }

}
