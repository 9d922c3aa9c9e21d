/*
 * Contract over message objects: its methods take a message alone, a pair of messages, a writer, a
 * reader with an extension registry, or a byte array with position and limit, and some return a
 * message, boolean or int.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads, writes and merges message objects.
 */
public interface jen {

  void g(Object message, pzc writer) throws IOException;

  void j(Object message, uh3 reader, vcn extensionRegistry) throws IOException;

  void h(Object message, byte[] data, int position, int limit, we0 registers)
      throws sdn;

  void b(Object message);

  boolean e(Object message);

  boolean f(bdn message, bdn other);

  int c(bdn message);

  void d(Object message, Object other);

  bdn zza();

  int i(bdn message);
}
