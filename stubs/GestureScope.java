// Stand-in for Compose UI's PointerInputScope with detectTapGestures / detectDragGestures: a handler sets
// onTap and onDrag (phase 0 start, 1 move by dx, dy, 2 end, 3 cancel).
package unnamed;

public final class GestureScope {
    public CancelCheck onTap;
    public Callback3 onDrag;
}
