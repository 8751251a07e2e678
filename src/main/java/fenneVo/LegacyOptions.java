/*
 * A package-private, deprecated callback through which a module adjusts a builder and a registry
 * at setup.
 */
package fenneVo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appsflyer.glide.Registry;

@Deprecated
interface LegacyOptions {
  void applyOptions(
      @NonNull Context context, @NonNull com.appsflyer.glide.selvaRix_2 builder, @NonNull Registry registry);
}
