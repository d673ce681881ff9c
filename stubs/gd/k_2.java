// Stand-in for ZXing's package-private FieldParser (com.google.zxing.oned.rss.expanded.decoders):
// a(String) is parseFieldsInGeneralPurpose, run by the real ZXing class through reflection since
// code outside that package cannot call it. Used by app.data.DataHelper kind 20 (never constructed).
package gd;

import com.google.zxing.NotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class k_2 {
    private k_2() {
    }

    public static String a(String rawInformation) throws NotFoundException {
        try {
            Method parse = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser")
                    .getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
            // FieldParser and this method are not public, so without this call invoke fails with
            // IllegalAccessException.
            parse.setAccessible(true);
            return (String) parse.invoke(null, rawInformation);
        } catch (InvocationTargetException e) {
            // Unwrapping the cause lets callers see the NotFoundException a direct call would
            // throw.
            if (e.getCause() instanceof NotFoundException) {
                throw (NotFoundException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
