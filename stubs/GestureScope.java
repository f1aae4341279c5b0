// Stand-in for Compose UI's PointerInputScope with detectTapGestures / detectDragGestures: a handler sets
// onTap, onDrag (phase 0 start, 1 move by dx, dy, 2 end, 3 cancel) and onPress (true down, false up).
package unnamed;

public final class GestureScope {
    public CancelCheck onTap;
    public Callback3 onDrag;
    public Callback1 onPress;
}
