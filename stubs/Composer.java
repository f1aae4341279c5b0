// Stand-in for Compose's Composer: groups with positional slots, keyed groups, a node tree, locals.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Every pass runs whole; groups and slots a pass leaves unvisited are dropped and forgotten. */
public final class Composer {
    static final class Group {
        final int key;
        final Object data;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> old;
        int slot;
        LayoutNode node;

        Group(int key, Object data) {
            this.key = key;
            this.data = data;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    public final LocalMap locals = new LocalMap();
    private CoroutineScope scope;
    private final Group root = new Group(0, null);
    private Group group;
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();

    /** One pass of `content` (invoked with this composer and 0) into `rootNode`. */
    public void compose(LayoutNode rootNode, Callback2 content) {
        rootNode.children.clear();
        nodes.add(rootNode);
        group = root;
        root.old = root.children;
        root.children = new ArrayList<>();
        root.slot = 0;
        content.invoke(this, 0);
        close(root);
        nodes.clear();
    }

    /** The scope effects run in: the thread's UI dispatcher and frame clock. */
    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(((ExecutionContext) UiDispatcher.companion.get())
                    .context.plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    public void startGroup(int key) {
        startReplaceable(key, 0, null, null);
    }

    public void startReplaceable(int key, int kind, Object dataKey, Object data) {
        Group parent = group;
        Group g = null;
        for (int i = 0; i < parent.old.size(); i++) {
            Group o = parent.old.get(i);
            if (o.key == key && Objects.equals(o.data, dataKey)) {
                g = parent.old.remove(i);
                break;
            }
        }
        if (g == null) {
            g = new Group(key, dataKey);
        }
        parent.children.add(g);
        groups.add(parent);
        g.old = g.children;
        g.children = new ArrayList<>();
        g.slot = 0;
        group = g;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public void endGroup(boolean isNode) {
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
        Group g = group;
        close(g);
        group = groups.remove(groups.size() - 1);
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ g.key, 3);
    }

    private void close(Group g) {
        while (g.slots.size() > g.slot) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
        for (Group o : g.old) {
            dispose(o);
        }
        g.old = null;
    }

    private static void dispose(Group g) {
        for (Object slot : g.slots) {
            forget(slot);
        }
        for (Group c : g.children) {
            dispose(c);
        }
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    public void skipToGroupEnd() {
        group.slot = group.slots.size();
        group.children.addAll(group.old);
        group.old.clear();
    }

    /** True runs the body: this composer never skips. */
    public boolean skipping(int force, boolean mayNotSkip) {
        return true;
    }

    public Object rememberedValue() {
        Group g = group;
        if (g.slot == g.slots.size()) {
            g.slots.add(Keys.EMPTY);
        }
        return g.slots.get(g.slot++);
    }

    public void updateRememberedValue(Object value) {
        Object old = group.slots.set(group.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (Objects.equals(old, value)) {
            return false;
        }
        group.slots.set(group.slot - 1, value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        group.slots.set(group.slot - 1, value);
        return old != value;
    }

    public Object consume(Object key) {
        return locals.get(key);
    }

    public LocalMap currentCompositionLocalScope() {
        return locals;
    }

    /** Opens a node group; `inserting` tells whether it is new. */
    public void inspectable() {
        startGroup(125);
        inserting = group.node == null;
    }

    public void createNode(CancelCheck factory) {
        group.node = (LayoutNode) factory.invoke();
        useNode();
    }

    public void useNode() {
        LayoutNode node = group.node;
        nodes.get(nodes.size() - 1).children.add(node);
        node.children.clear();
        nodes.add(node);
    }

    public LayoutNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Opens a node with its policy and modifier; the caller closes it with endGroup(true). */
    public void emit(LayoutPolicy policy, Modifier modifier) {
        inspectable();
        if (inserting) {
            createNode(Factories.CREATE);
        } else {
            useNode();
        }
        LayoutNode node = currentNode();
        node.policy = policy;
        node.modifier = modifier == null ? ModifierRoot.INSTANCE : modifier;
    }
}
