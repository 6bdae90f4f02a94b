/*
 * Singleton factory that wraps Java model elements in ElementWrapper handles. The element must be
 * a ReflectJavaElement; the wrapper hands it back from getJavaElement, does nothing on release,
 * and prints its class name followed by the element.
 */
package reflect.loader;

import structure.ReflectJavaElement;

import kotlin.jvm.internal.Intrinsics;

import sources.ElementFactory;
import sources.ElementHandle;

import javamodel.JavaElement;

public final class ElementMapper implements ElementFactory {
    public static final ElementMapper INSTANCE = new ElementMapper();

    @Override
    public final ElementWrapper create(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        // The cast throws ClassCastException for any JavaElement that is not a ReflectJavaElement.
        return new ElementWrapper((ReflectJavaElement) javaElement);
    }

    public static final class ElementWrapper implements ElementHandle {
        public final ReflectJavaElement javaElement;

        public ElementWrapper(ReflectJavaElement javaElement) {
            Intrinsics.checkNotNullParameter(javaElement, "javaElement");
            this.javaElement = javaElement;
        }

        @Override
        public final void release() {
        }

        @Override
        public final ReflectJavaElement getJavaElement() {
            return this.javaElement;
        }

        @Override
        public final String toString() {
            return ElementWrapper.class.getName() + ": " + this.javaElement;
        }
    }
}
