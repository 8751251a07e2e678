package fenneVo;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base module with no-op defaults for both registering components and applying options.
 */
@SuppressWarnings("deprecation")
public abstract class LegacyAppGlideModule extends LegacyOptionsAdapter implements LegacyRegistrar {
  @Override
  public void registerComponents(@NonNull Context context, @NonNull com.appsflyer.glide.drariRen_2 registry) {
    // Do nothing.
  }

  /**
   * Returns whether this module is enabled; {@code true} by default.
   */
  public boolean isEnabled() {
    return true;
  }

}
