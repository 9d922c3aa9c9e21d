/*
 * Exposes one shared instance built on the Hkdf.EMPTY config; all behaviour comes from BaseApi.
 */
package unnamed;

public final class DefaultApi extends BaseApi {
   public static final DefaultApi INSTANCE = new DefaultApi(Hkdf.EMPTY);

   public DefaultApi(ApiConfig config) {
      super(config);
   }
}
