package billing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Google Play billing, which is not served here. Nothing is paid: purchase answers
 * unpaid and restore finds nothing, unless a test's own call to setPaid marks a product paid.
 */
public final class Billing {
    private static final Set<String> paid = ConcurrentHashMap.newKeySet();

    private Billing() {
    }

    /** For tests only: the app never calls this. */
    public static void setPaid(String productId, boolean isPaid) {
        if (isPaid) {
            paid.add(productId);
        } else {
            paid.remove(productId);
        }
    }

    /** Runs the purchase flow for productId; true when it ends paid. */
    public static boolean purchase(String productId) {
        return paid.contains(productId);
    }

    /** The products bought earlier. */
    public static List<String> restore() {
        return new ArrayList<>(paid);
    }
}
