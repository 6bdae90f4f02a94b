/*
 * Class finder that resolves a ClassId by loading the class through a given class loader and
 * wrapping the loaded Class. Package lookups always answer with a new PackageRef, and checkPackage
 * only null-checks its argument.
 */
package reflect.loader;

import structure.ClassWrapper;
import structure.PackageRef;

import finder.ClassFinder;

import kotlin.jvm.internal.Intrinsics;

import utils.MathUtils;

import names.ClassId;
import names.FqName;

import text.StringUtils;

public final class ReflectClassFinder implements ClassFinder {
    public final ClassLoader classLoader;

    public ReflectClassFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final void checkPackage(FqName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
    }

    @Override
    public final ClassWrapper findKotlinClass(ClassFinder.Request request) {
        ClassWrapper classWrapper;
        ClassId classId = request.classId;
        FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
        String relativeClassName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
        // Builds the binary name: package a.b with relative name Outer.Inner gives
        // a.b.Outer$Inner, while a root-package class gives just Outer$Inner.
        String packageRef = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeClassName : relativeClassName;
        ClassLoader classLoader = this.classLoader;
        Class klass = MathUtils.loadClass(classLoader, packageRef);
        // A null class from the loader helper becomes a null result instead of an exception.
        if (klass != null) {
            classWrapper = new ClassWrapper(klass);
        } else {
            classWrapper = null;
        }
        return classWrapper;
    }

    @Override
    public final PackageRef findPackage(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // No lookup is made, so a PackageRef comes back even for a package that has no classes.
        return new PackageRef(fqName);
    }
}
