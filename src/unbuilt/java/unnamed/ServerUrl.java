/*
 * Immutable URL whose identity is its source string: equals, hashCode and toString use only
 * source. The constructor checks the port range and falls back to HTTP when no protocol is given.
 * It sets up hash, parameters and fragment as lazy values, built from the path segments or from
 * this object on first access. Serialization goes through ServerUrlSerializer.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.Serializable;
import java.util.ArrayList;

@SerializableBy(with = ServerUrlSerializer.class)
public final class ServerUrl implements Serializable {
   public static final SerializerHolder21 Companion = new SerializerHolder21();
   public final String agent;
   public final UrlProtocol resolvedHostKind;
   public final UrlProtocol effectiveProtocol;
   public final Lazy parameters;
   public final String dbHost;
   public final int dbPort;
   public final String source;
   public final String uri;
   public final Lazy hash;
   public final Lazy fragment;

   public ServerUrl(UrlProtocol protocol, String host, int port, ArrayList pathSegments, UrlParameters urlParameters, String rawFragment, String agent, String uri, String source) {
      // These throw NullPointerException when either argument is null.
      urlParameters.getClass();
      rawFragment.getClass();
      this.dbHost = host;
      this.dbPort = port;
      this.agent = agent;
      this.uri = uri;
      this.source = source;
      // Ports 0 through 65535 pass; 65536 or -1 fails.
      if (port >= 0 && port < 65536) {
         LazyKt.lazy(new ListInitializer(pathSegments, (byte) 2));
         this.resolvedHostKind = protocol;
         // resolvedHostKind keeps a possibly null protocol, while effectiveProtocol is never null.
         this.effectiveProtocol = protocol == null ? UrlProtocol.HTTP : protocol;
         this.hash = LazyKt.lazy(new UrlListInitializer(pathSegments, this, (byte) 6));
         LazyKt.lazy(new UrlComponentGetter(this, (byte) 0));
         LazyKt.lazy(new UrlComponentGetter(this, (byte) 1));
         this.parameters = LazyKt.lazy(new UrlComponentGetter(this, (byte) 2));
         this.fragment = LazyKt.lazy(new UrlComponentGetter(this, (byte) 3));
         LazyKt.lazy(new UrlComponentGetter(this, (byte) 4));
      } else {
         String message = StringBuilderUtils.concatIntString(port, "Port must be between 0 and 65535, or 0 if not set. Provided: ");
         ErrorLogger.error(message);
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (ServerUrl.class == otherClass) {
               // Two URLs with the same source but a different agent or uri are equal.
               return this.source.equals(((ServerUrl)other).source);
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Matches equals, which compares only source.
      return this.source.hashCode();
   }

   @Override
   public final String toString() {
      return this.source;
   }
}
