/*
 * Presents a loaded Java Class as a Kotlin binary class: a header read from its annotations, a
 * location path, a ClassId, and a visitor walk over its declared members.
 * ReflectKotlinClassFactory.create reads the class annotations into a header builder and returns
 * null when the class carries no usable Kotlin metadata, so every wrapper it makes has a header.
 * visitMembers reports methods, then constructors, then fields. For each member it builds a JVM
 * descriptor, passes its annotations and parameter annotations to the visitor returned for that
 * member, and closes it with visitEnd. Equality and hashing depend only on the wrapped Class.
 */
package reflect.loader;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import structure.DescriptorUtils;

import kotlin.jvm.internal.Intrinsics;

import binary.AnnotationVisitor;
import binary.KotlinJvmBinaryClass;
import binary.MemberVisitor;

import header.KotlinClassHeader;
import header.KotlinClassHeaderBuilder;

import utils.MathUtils;

import metadata.BitEncoding;
import metadata.JvmMetadataVersion;

import names.ClassId;
import names.Name;
import names.SpecialNames;

import text.StringUtils;

public final class ReflectKotlinClass implements KotlinJvmBinaryClass {
    public final Class<?> klass;
    public final KotlinClassHeader metadata;

    public ReflectKotlinClass(Class<?> cls, KotlinClassHeader metadata) {
        this.klass = cls;
        this.metadata = metadata;
    }

    /**
     * throw null raises a NullPointerException, so this constructor can never produce an instance.
     */
    public ReflectKotlinClass() {
        throw null;
    }

    @Override
    public final KotlinClassHeader getClassHeader() {
        return this.metadata;
    }

    @Override
    public final void loadClassAnnotations(KotlinJvmBinaryClass.ClassAnnotationVisitor visitor) {
        // Class-level annotations go straight to the caller's visitor; create uses the same reader
        // to fill the header builder.
        AnnotationReader.readClassAnnotations(this.klass, visitor);
    }

    @Override
    public final void visitMembers(MemberVisitor visitor) {
        AnnotationVisitor parameterVisitor;
        Class<?> cls = this.klass;

        Intrinsics.checkNotNullParameter(cls, "klass");

        // getDeclaredMethods covers every access level but no inherited methods, and reflection
        // gives them in no fixed order.
        for (Method method : cls.getDeclaredMethods()) {
            Name methodName = Name.identifier(method.getName());
            // The descriptor is '(' followed by each parameter descriptor, then ')' and the return
            // descriptor, so a method taking a String and returning int reads
            // (Ljava/lang/String;)I.
            StringBuilder sb = new StringBuilder("(");
            Class<?>[] parameterTypes = method.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            for (Class<?> parameterType : parameterTypes) {
                Intrinsics.checkNotNull(parameterType);
                sb.append(DescriptorUtils.toDescriptor(parameterType));
            }
            StringBuilder append = sb.append(")");
            Class<?> returnType = method.getReturnType();
            Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
            append.append(DescriptorUtils.toDescriptor(returnType));
            String methodDesc = append.toString();
            Intrinsics.checkNotNullExpressionValue(methodDesc, "toString(...)");
            // visitMethod is called once per method, and its returned visitor receives every
            // annotation of that method before visitEnd.
            MemberVisitor.MethodVisitor methodVisitor = visitor.visitMethod(methodName, methodDesc);
            Annotation[] declaredAnnotations = method.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");
            for (Annotation annotation : declaredAnnotations) {
                Intrinsics.checkNotNull(annotation);
                AnnotationReader.readAnnotation(methodVisitor, annotation);
            }
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            Intrinsics.checkNotNullExpressionValue(parameterAnnotations, "getParameterAnnotations(...)");
            Annotation[][] annotationArr = parameterAnnotations;
            int length = annotationArr.length;
            // For methods, the outer array has one entry per parameter, so i is the parameter
            // position with no shift.
            for (int i = 0; i < length; i++) {
                Annotation[] annotations = annotationArr[i];
                Intrinsics.checkNotNull(annotations);
                for (Annotation annotation : annotations) {
                    // The annotation's Java class supplies both the ClassId given to the visitor
                    // and the type used to read the arguments.
                    Class annotationClass = MathUtils.getJavaClass(MathUtils.annotationType(annotation));
                    AnnotationSource annotationSource = new AnnotationSource(annotation);
                    parameterVisitor = methodVisitor.visitParameterAnnotation(i, DescriptorUtils.toClassId(annotationClass), annotationSource);
                    // A null visitor means the caller does not want this annotation's arguments,
                    // so they are not read.
                    if (parameterVisitor != null) {
                        AnnotationReader.readParameterAnnotation(parameterVisitor, annotation, annotationClass);
                    }
                }
            }
            // visitEnd follows all annotation callbacks for the member, even when the member has
            // none.
            methodVisitor.visitEnd();
        }

        // Constructors are reported through visitMethod under the special INIT name.
        for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
            Name name = SpecialNames.INIT;
            Intrinsics.checkNotNull(constructor);
            StringBuilder sb = new StringBuilder("(");
            Class<?>[] parameterTypes = constructor.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            for (Class<?> parameterType : parameterTypes) {
                Intrinsics.checkNotNull(parameterType);
                sb.append(DescriptorUtils.toDescriptor(parameterType));
            }
            // Reflection gives constructors no return type, so V closes the descriptor; a
            // constructor taking one int gives (I)V.
            sb.append(")V");
            String constructorDesc = sb.toString();
            Intrinsics.checkNotNullExpressionValue(constructorDesc, "toString(...)");
            MemberVisitor.MethodVisitor constructorVisitor = visitor.visitMethod(name, constructorDesc);
            Annotation[] declaredAnnotations = constructor.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");
            for (Annotation annotation : declaredAnnotations) {
                Intrinsics.checkNotNull(annotation);
                AnnotationReader.readAnnotation(constructorVisitor, annotation);
            }
            Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
            Intrinsics.checkNotNull(parameterAnnotations);
            // An empty array skips the loop and the shift computation.
            if (!(parameterAnnotations.length == 0)) {
                // Parameter annotations may cover only the trailing parameters, so indices are shifted.
                int shift = constructor.getParameterTypes().length - parameterAnnotations.length;
                // For example, a constructor with three parameter types but only two annotation
                // arrays has shift 1, so array 0 is reported for parameter 1.
                int length = parameterAnnotations.length;
                for (int i = 0; i < length; i++) {
                    Annotation[] annotations = parameterAnnotations[i];
                    Intrinsics.checkNotNull(annotations);
                    for (Annotation annotation : annotations) {
                        Class annotationClass = MathUtils.getJavaClass(MathUtils.annotationType(annotation));
                        AnnotationSource annotationSource = new AnnotationSource(annotation);
                        parameterVisitor = constructorVisitor.visitParameterAnnotation(i + shift, DescriptorUtils.toClassId(annotationClass), annotationSource);
                        if (parameterVisitor != null) {
                            AnnotationReader.readParameterAnnotation(parameterVisitor, annotation, annotationClass);
                        }
                    }
                }
            }
            constructorVisitor.visitEnd();
        }

        // Each field gets one type descriptor and its own field visitor; fields have no parameter
        // annotations.
        for (Field field : cls.getDeclaredFields()) {
            Name fieldName = Name.identifier(field.getName());
            Class<?> type = field.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            String descriptor = DescriptorUtils.toDescriptor(type);
            MemberVisitor.FieldVisitor fieldVisitor = visitor.visitField(fieldName, descriptor);
            Annotation[] declaredAnnotations = field.getDeclaredAnnotations();
            Intrinsics.checkNotNullExpressionValue(declaredAnnotations, "getDeclaredAnnotations(...)");
            for (Annotation annotation : declaredAnnotations) {
                Intrinsics.checkNotNull(annotation);
                AnnotationReader.readAnnotation(fieldVisitor, annotation);
            }
            fieldVisitor.visitEnd();
        }
    }

    @Override
    public final String getLocation() {
        // a.b.Outer$Inner becomes a/b/Outer$Inner.class; only dots are replaced, so '$' stays.
        return StringUtils.replace(this.klass.getName(), '.', '/').concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when they wrap the same Class, whatever their headers hold;
        // hashCode hashes that Class, so the two stay consistent.
        return (obj instanceof ReflectKotlinClass) && Intrinsics.areEqual(this.klass, ((ReflectKotlinClass) obj).klass);
    }

    @Override
    public final int hashCode() {
        return this.klass.hashCode();
    }

    @Override
    public final ClassId getClassId() {
        return DescriptorUtils.toClassId(this.klass);
    }

    @Override
    public final String toString() {
        return ReflectKotlinClass.class.getName() + ": " + this.klass;
    }

    public static final class ReflectKotlinClassFactory {
        /**
         * Returns null unless the class annotations supply both a kind and a metadata version.
         */
        public static ReflectKotlinClass create(Class klass) {
            Intrinsics.checkNotNullParameter(klass, "klass");
            KotlinClassHeaderBuilder headerBuilder = new KotlinClassHeaderBuilder();
            AnnotationReader.readClassAnnotations(klass, headerBuilder);
            JvmMetadataVersion currentVersion = JvmMetadataVersion.INSTANCE;
            KotlinClassHeader header = null;
            if (headerBuilder.kind != null && headerBuilder.metadataVersion != null) {
                int[] versionArray = headerBuilder.metadataVersion;
                // The version is built from the array that was read and from one bit of the header
                // flags.
                JvmMetadataVersion version = new JvmMetadataVersion((headerBuilder.flags & 8) != 0, versionArray);
                if (!version.isCompatible(currentVersion)) {
                    // Incompatible metadata is kept aside instead of being read.
                    headerBuilder.incompatibleData = headerBuilder.data;
                    // With data cleared, the kind check is skipped, and the header carries the
                    // bytes only as incompatibleData.
                    headerBuilder.data = null;
                } else {
                    KotlinClassHeader.Kind kind = headerBuilder.kind;
                    // For the class, file-facade and multifile-part kinds, a compatible version
                    // with no data gives no wrapper; other kinds may have no data.
                    if ((kind == KotlinClassHeader.Kind.CLASS || kind == KotlinClassHeader.Kind.FILE_FACADE
                            || kind == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) && headerBuilder.data == null) {
                        return null;
                    }
                }
                String[] encodedData = headerBuilder.encodedData;
                if (encodedData != null) {
                    BitEncoding.decode(encodedData);
                }
                // From here header is non-null, so the null check below only fires when the kind
                // or the version was missing.
                header = new KotlinClassHeader(headerBuilder.kind, version, headerBuilder.data, headerBuilder.incompatibleData,
                        headerBuilder.strings, headerBuilder.extraString, headerBuilder.flags);
            }
            if (header == null) {
                return null;
            }
            return new ReflectKotlinClass(klass, header);
        }
    }
}
