/*
 * Locates Kotlin class data at run time through a class loader. findBuiltinsData serves streams
 * only for packages under the built-ins package, turning the package name into a resource path.
 * Both findKotlinClass overloads turn a name into a class name, load the class, and wrap it only
 * when ReflectKotlinClass finds Kotlin metadata it can use. A null result means nothing was found.
 */
package reflect.loader;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import javamodel.JavaClass;

import binary.KotlinClassFinder;

import utils.MathUtils;

import constants.BuiltInNames;

import metadata.JvmMetadataVersion;

import names.ClassId;
import names.FqName;

import text.StringUtils;

import builtins.PackagePathEncoder;
import builtins.ResourceLoader;

public final class ClassDataFinder implements KotlinClassFinder {

    public final ClassLoader classLoader;
    public final ResourceLoader cache;

    public ClassDataFinder(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.cache = new ResourceLoader();
    }

    @Override
    public final InputStream findBuiltinsData(FqName packageFqName) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        // Packages outside the built-ins root yield null without any resource lookup.
        if (!packageFqName.isSubpackageOf(BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME)) {
            return null;
        }
        PackagePathEncoder packagePathEncoder = PackagePathEncoder.INSTANCE;
        packagePathEncoder.getClass();
        // The package name becomes a resource path, which the ResourceLoader opens as a stream.
        String path = PackagePathEncoder.toPath(packageFqName);
        ResourceLoader resourceLoader = this.cache;
        resourceLoader.getClass();
        return ResourceLoader.loadResource(path);
    }

    @Override
    public final KotlinClassFinder.Result.KotlinClass findKotlinClass(ClassId classId, JvmMetadataVersion jvmMetadataVersion) {
        String packageRef;
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Nested classes use '$' in binary names, so a relative name Outer.Inner becomes
        // Outer$Inner.
        String relativeClassName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');

        // A class in the root package gets no package prefix and no dot.
        if (!classId.getPackageFqName().isRoot()) {
            packageRef = classId.getPackageFqName() + "." + relativeClassName;
        } else {
            packageRef = relativeClassName;
        }

        // A null class from the loader helper, or a class without usable Kotlin metadata, leaves
        // the result null.
        Class klass = MathUtils.loadClass(this.classLoader, packageRef);
        KotlinClassFinder.Result.KotlinClass kotlinClass = null;

        if (klass != null) {
            ReflectKotlinClass reflectKotlinClass = ReflectKotlinClass.ReflectKotlinClassFactory.create(klass);
            if (reflectKotlinClass != null) {
                kotlinClass = new KotlinClassFinder.Result.KotlinClass(reflectKotlinClass);
            }
        }
        return kotlinClass;
    }

    @Override
    public final KotlinClassFinder.Result.KotlinClass findKotlinClass(JavaClass javaClass, JvmMetadataVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");

        FqName fqName = javaClass.getFqName();
        KotlinClassFinder.Result.KotlinClass result = null;

        // A Java class with no fully qualified name gives a null result without any loading.
        if (fqName != null) {
            // Unlike the ClassId overload, the dotted name is passed through without replacing
            // dots with '$'.
            String packageRef = fqName.asString();
            ClassLoader classLoader = this.classLoader;
            Class klass = MathUtils.loadClass(classLoader, packageRef);

            if (klass != null) {
                ReflectKotlinClass reflectKotlinClass = ReflectKotlinClass.ReflectKotlinClassFactory.create(klass);
                if (reflectKotlinClass != null) {
                    result = new KotlinClassFinder.Result.KotlinClass(reflectKotlinClass);
                }
            }
        }
        return result;
    }
}
