package fenneVo;

/**
 * Module that both registers components and applies options.
 */
@Deprecated
@SuppressWarnings("deprecation")
public interface LegacyGlideModule extends LegacyRegistrar, LegacyOptions {
}
