package fenneVo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appsflyer.glide.Registry;

/**
 * Implementations of {@link LegacyAppGlideModule}s can extend this class to avoid inheriting an unused
 * method.
 */
@SuppressWarnings("deprecation")
public abstract class LegacyOptionsAdapter implements LegacyOptions {
  @Override
  public void applyOptions(
      @NonNull Context context, @NonNull com.appsflyer.glide.selvaRix_2 builder, @NonNull Registry registry) {
    // Do nothing.
  }

}
