/*
 * An EdgeTreatment that is also Cloneable and adds three mutable float fields, each 0 until set.
 */
package app.bottombar;

import shape.EdgeTreatment;

public final class BottomAppBarTopEdgeState extends EdgeTreatment implements Cloneable {
    public float cornerRadius;
    public float horizontalOffset;
    public float verticalOffset;
}
