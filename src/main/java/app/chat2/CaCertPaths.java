/*
 * Fixed, ordered list of three Android directories holding system, Conscrypt-module and user-added
 * CA certificates.
 */
package app.chat2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CaCertPaths {
   public static final List CA_CERT_PATHS = CollectionsKt.listOf(new String[]{
      "/system/etc/security/cacerts",
      "/apex/com.android.conscrypt/cacerts",
      "/data/misc/user/0/cacerts-added"
   });
}
