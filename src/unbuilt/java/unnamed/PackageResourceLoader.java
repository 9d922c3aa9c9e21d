/*
 * Supplies package fragments by reading resource streams and deserializing them with the shared
 * storage and module. Lookups go through a function memoized by that storage. getMatches always
 * returns an empty result.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class PackageResourceLoader implements PackageFragmentSource {

  public ComponentContainer components;
  public final MemoStorage storage;
  public final ModuleRef module;
  public final PlaylistLoader fragments;

  public PackageResourceLoader(
          MemoStorage containerMap,
          LedgerSolanaBridge remote,
          ModuleRef module
  ) {
    this.storage = containerMap;
    this.module = module;

    this.fragments = containerMap.memoize(new DispatchFunction(this, (byte) 2));
  }

  @Override
  public final boolean isMissing(ClassPath fqName) {
    Object cached = ((ConcurrentHashMap) this.fragments.cache).get(fqName);
    // An already computed fragment is reused; otherwise it is loaded directly.
    Object descriptor =
            (cached != null && cached != ComputationState.COMPUTING)
                    ? (PackageFragment) this.fragments.invoke(fqName)
                    : this.loadFragment(fqName);
    // A name is missing when neither a finished cache entry nor a direct load yields a fragment.
    return descriptor == null;
  }

  @Override
  public final void collectInto(
          ClassPath fqName,
          ArrayList output
  ) {
    Object fragment = this.fragments.invoke(fqName);
    // A null fragment adds nothing, so the output only gains real fragments.
    if (fragment != null) {
      output.add(fragment);
    }
  }

  public final DeserializedFragment loadFragment(ClassPath fqName) {
    ArgumentName key = BuiltinNames.BUILTINS_PACKAGE;
    // Only names whose node has the builtins package name are looked up. Any other name, or a null
    // stream from ResourceStreams.load, gives null with no deserialization.
    InputStream input =
            fqName.node.has(key)
                    ? ResourceStreams.load(
                    BuiltinsPaths.fileNameFor(fqName)
            )
                    : null;
    return (input != null)
            ? DeserializedPackages.create(
            fqName,
            this.storage,
            this.module,
            input
    )
            : null;
  }

  @Override
  public final Collection getMatches(
          ClassPath fqName,
          Function1 nameFilter
  ) {
    return EmptySetResult.INSTANCE;
  }
}
