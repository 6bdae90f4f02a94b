/*
 * Wraps one reflected annotation as a SourceElement so it can be passed to parameter-annotation
 * visitors; finish does nothing.
 */
package reflect.loader;

import java.lang.annotation.Annotation;

import descriptors.SourceElement;

public final class AnnotationSource implements SourceElement {
    public final Annotation annotation;

    public AnnotationSource(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void finish() {
    }
}
