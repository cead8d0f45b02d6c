/*
 * Supplies package fragments for names under the built-ins package, read from bundled resources
 * and memoized by a function from the shared storage. collect goes through that memoized function
 * and adds a fragment only when one exists. isEmpty reuses a finished cached value, but when none
 * exists it loads directly with loadCover and leaves the cache alone. emptyResults always returns
 * an empty set.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptySet;

public final class CoverSource implements PackageProvider {
    public final Scope2 storage;
    public final ModuleDescriptor descriptor;
    public ParserConfig parser;
    public final MemoizedFunction cache;

    public CoverSource(Scope2 storage, CallbackHandler handler, ModuleDescriptor descriptor) {
        this.storage = storage;
        this.descriptor = descriptor;
        // The memoized function comes from the storage, so its values map is what isEmpty peeks
        // at.
        this.cache = storage.createMemoizedFunction(new IndexedLambda(2, this));
    }

    @Override
    public final boolean isEmpty(FqNameRef fqName) {
        fqName.getClass();
        MemoizedFunction memoized = this.cache;
        Object descriptor;
        // A missing entry and the COMPUTING marker both mean no finished value is available, and
        // both fall through to a direct load.
        Object obj = memoized.values.get(fqName);
        // Reuse an already computed value, otherwise load without touching the cache
        if (obj != null && obj != CacheState.COMPUTING) {
            descriptor = (PackageFragment) memoized.invoke(fqName);
        } else {
            descriptor = loadCover(fqName);
        }
        // A name counts as empty when neither the cached value nor a fresh load gives a fragment.
        return descriptor == null;
    }

    @Override
    public final void collect(FqNameRef fqName, ArrayList list) {
        fqName.getClass();
        Object descriptor = this.cache.invoke(fqName);
        if (descriptor != null) {
            list.add(descriptor);
        }
    }

    /**
     * Only names under the built-ins package are looked up. Their resource path comes from
     * BuiltInProtocol and the stream from ResourceLoader. Any other name, or a case where no
     * stream is obtained, gives null. Otherwise the stream is parsed into a fragment using this
     * storage and module descriptor.
     */
    public final BuiltInsFragment loadCover(FqNameRef fqName) {
        fqName.getClass();
        NameSegment BUILT_INS_PACKAGE_FQ_NAME = BuiltInNames.BUILT_INS_PACKAGE;
        BUILT_INS_PACKAGE_FQ_NAME.getClass();
        RawFqName clsName = fqName.name;
        InputStream stream;
        if (!clsName.startsWith(BUILT_INS_PACKAGE_FQ_NAME)) {
            stream = null;
        } else {
            BuiltInProtocol.INSTANCE.getClass();
            String resourcePath = BuiltInProtocol.getFilePath(fqName);
            stream = ResourceLoader.load(resourcePath);
        }
        if (stream != null) {
            return TypefaceCompatBase.readBuiltInPackage(fqName, this.storage, this.descriptor, stream);
        } else {
            return null;
        }
    }

    @Override
    public final Collection emptyResults(FqNameRef fqName, Transformer transformer) {
        fqName.getClass();
        return EmptySet.INSTANCE;
    }
}
