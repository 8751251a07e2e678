/*
 * A package-private, deprecated callback through which a module adds its components to the given
 * registry.
 */
package fenneVo;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
interface LegacyRegistrar {
  void registerComponents(@NonNull Context context, @NonNull com.appsflyer.glide.drariRen_2 registry);

}
