// Stand-in for Jetpack Compose's LayoutNode (renamed internal): a node of the UI tree with its children, modifier and measure policy; the texts its modifiers carry can be read; no real measuring or drawing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LayoutNode {
    public LayoutNode parent;
    /** The children in order (each a LayoutNode). */
    public final NodeList children = new ChildList();
    public Object modifier;
    public Object measurePolicy;
    public boolean isAttached;
    /** Whether the node is deactivated for reuse; the stand-in reuses no nodes, so none is. */
    public boolean deactivated;
    public Object owner;
    public String label;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    /** The density the node is laid out with: the host's, taken when the node is attached (null without a host). */
    public DensityProvider density;
    /** The node's id, unique in the process (the id its semantics are known by). */
    public final int semanticsId = NEXT_ID.incrementAndGet();
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
    /** The factory composers create plain nodes with. */
    public static final kotlin.jvm.functions.Function0<LayoutNode> CONSTRUCTOR = LayoutNode::new;

    public LayoutNode() {
    }

    public LayoutNode(String label) {
        this.label = label;
    }

    /** A node from a createNode factory: a () -> node lambda, a Supplier, or null for a plain LayoutNode. */
    public static Object fromFactory(Object factory) {
        Object node;
        if (factory instanceof kotlin.jvm.functions.Function0) {
            node = ((kotlin.jvm.functions.Function0) factory).invoke();
        } else if (factory instanceof java.util.function.Supplier) {
            node = ((java.util.function.Supplier) factory).get();
        } else if (factory == null) {
            node = new LayoutNode();
        } else {
            throw new IllegalArgumentException("Not a node factory: " + factory);
        }
        return node != null ? node : new LayoutNode();
    }

    /** The modifier nodes of this node and their coordinators. */
    public final NodeChain nodes = new NodeChain();
    /** The root node of the lookahead scope this node is in; null outside a lookahead scope. */
    public LayoutNode lookaheadRoot;
    /** This node's layout state (its measure and lookahead passes). */
    public final LayoutState layoutState = new LayoutState();

    {
        layoutState.layoutNode = this;
    }

    /** The node's measure pass (its layout state's main pass). */
    public final LayoutPass measureDelegate = layoutState.mainPass;

    private IntrinsicsHelper intrinsics;

    /** The policy that answers this node's intrinsic sizes through its measure policy. */
    public IntrinsicsHelper intrinsics() {
        if (intrinsics == null) {
            intrinsics = new IntrinsicsHelper(this);
        }
        return intrinsics;
    }

    public NodeList getChildren() {
        return children;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public boolean isAttached() {
        return isAttached;
    }

    /** Nothing is laid out here: an attached node counts as placed. */
    public boolean isPlaced() {
        return isAttached;
    }

    /** The children in drawing order; no z-index is kept here, so it is the child order. */
    public NodeList zOrderedChildren() {
        return children;
    }

    /** The children in drawing order as a list, for the lookahead placement pass. */
    public java.util.List getZSortedChildrenForLookahead() {
        return new ArrayBackedList(zOrderedChildren());
    }

    /** Invalidates the layers this node draws into (through its innermost coordinator outwards). */
    public void invalidateLayer() {
        if (nodes.coordinator != null) {
            nodes.coordinator.invalidateLayer();
        }
    }

    /** Sets the children to the given nodes, in order (the composer does this after each pass). */
    public void replaceChildren(List<Object> nodes) {
        for (int i = 0; i < children.size; i++) {
            Object old = children.content[i];
            if (old instanceof LayoutNode && !nodes.contains(old)) {
                LayoutNode o = (LayoutNode) old;
                o.parent = null;
                o.detach();
            }
        }
        children.clear();
        for (Object n : nodes) {
            children.add(n);
            if (n instanceof LayoutNode) {
                LayoutNode child = (LayoutNode) n;
                child.parent = this;
                if (isAttached && !child.isAttached) child.attach(owner);
            }
        }
    }

    public void attach(Object owner) {
        this.owner = owner;
        this.density = (DensityProvider) CompositionLocals.providedValue(CompositionLocals.densityLocal);
        this.isAttached = true;
        for (int i = 0; i < children.size; i++) {
            if (children.content[i] instanceof LayoutNode) ((LayoutNode) children.content[i]).attach(owner);
        }
    }

    public void detach() {
        this.isAttached = false;
        for (int i = 0; i < children.size; i++) {
            if (children.content[i] instanceof LayoutNode) ((LayoutNode) children.content[i]).detach();
        }
        this.owner = null;
    }

    /**
     * The semantics of this node's modifier nodes collapsed into one configuration, from the
     * innermost node outwards (a node that clears its descendants starts it anew); null when no
     * modifier node gives semantics.
     */
    public SemanticsConfiguration getCollapsedSemantics() {
        SemanticsConfiguration config = null;
        for (BaseProvider node = nodes.tail; node != null; node = node.parent) {
            if (!(node instanceof ModifierNode2)) {
                continue;
            }
            ModifierNode2 semantics = (ModifierNode2) node;
            if (config == null || semantics.clearsDescendants()) {
                config = new SemanticsConfiguration();
                config.isClearingSemantics = semantics.clearsDescendants();
            }
            if (semantics.mergesDescendants()) {
                config.isMergingSemanticsOfDescendants = true;
            }
            semantics.applyTo(config);
        }
        return config;
    }

    /** The texts of this node and of all nodes under it, in tree order. */
    public List<String> allTexts() {
        ArrayList<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        modifierTexts(modifier, out, 0);
        for (int i = 0; i < children.size; i++) {
            if (children.content[i] instanceof LayoutNode) ((LayoutNode) children.content[i]).collectTexts(out);
        }
    }

    /**
     * Texts carried by the modifier elements (a text element keeps its text in a field named
     * text); chained modifiers (fields outer and inner) are walked in order.
     */
    static void modifierTexts(Object modifier, List<String> out, int depth) {
        if (modifier == null || depth > 64) return;
        Object outer = fieldValue(modifier, "outer");
        Object inner = fieldValue(modifier, "inner");
        if (outer != null || inner != null) {
            modifierTexts(outer, out, depth + 1);
            modifierTexts(inner, out, depth + 1);
            return;
        }
        Object text = fieldValue(modifier, "text");
        if (text != null) out.add(text.toString());
    }

    private static Object fieldValue(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /** One line a node, indented by depth: its label or class, its modifier's texts and the modifier. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(label != null ? label : getClass().getSimpleName());
        ArrayList<String> carried = new ArrayList<>();
        modifierTexts(modifier, carried, 0);
        if (!carried.isEmpty()) sb.append(" modifierText=").append(carried);
        if (modifier != null) sb.append(" modifier=").append(modifier.getClass().getSimpleName());
        sb.append('\n');
        for (int i = 0; i < children.size; i++) {
            Object child = children.content[i];
            if (child instanceof LayoutNode) {
                ((LayoutNode) child).dump(sb, depth + 1);
            } else {
                for (int d = 0; d <= depth; d++) sb.append("  ");
                sb.append(child).append('\n');
            }
        }
    }

    @Override
    public String toString() {
        return label != null ? label : "LayoutNode";
    }

    /** The root of the lookahead scope this node is in; null when it is in none. */
    public LayoutNode lookahead;

    /** The node's autofill bounds status; -4 means it is given no dimensions. Nothing here sets it. */
    public int status;

    public NodeList children() {
        return children;
    }

    /** The children as the measure policy measures them: each child's outermost coordinator. */
    public List measurables() {
        ArrayList<Object> out = new ArrayList<>();
        for (int i = 0; i < children.size; i++) {
            Object child = children.content[i];
            if (child instanceof LayoutNode) {
                LayoutNode node = (LayoutNode) child;
                NodeCoordinator outer = node.nodes.outerCoordinator != null ? node.nodes.outerCoordinator : node.nodes.coordinator;
                if (outer != null) {
                    out.add(outer);
                }
            }
        }
        return out;
    }

    /** Draws this node on the canvas: through its own coordinator, which draws its placed children. */
    public void draw(DrawCanvas canvas, LayerHandle layer) {
        if (nodes.coordinator != null) {
            nodes.coordinator.drawChildren(canvas, layer);
        }
    }
}
