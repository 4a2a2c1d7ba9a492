/*
 * Holds a list of requester nodes and, through visitFocusChildren, asks the focus targets beneath
 * each one to take focus. Three shared sentinel instances mark special states. Passing Cancelled
 * or Default to the visit goes to throwIllegalArgument, while any other instance, Unspecified
 * included, is walked through its nodes list. Each requester is searched depth first with an
 * explicit stack of nodes. Delegating nodes are unpacked so that targets reached only through a
 * delegate are still found.
 */
package unnamed;

public final class FocusRequesterState {
   public static final FocusRequesterState Cancelled = new FocusRequesterState();
   public static final FocusRequesterState Default = new FocusRequesterState();
   public static final FocusRequesterState Unspecified = new FocusRequesterState();
   /**
    * Requesters registered on this state, starting with room for 16 entries; when the list is
    * empty the visit prints a warning instead of searching.
    */
   public final NodeList nodes = new NodeList(new ModifierNode[16]);

   /**
    * For each registered requester, walks its subtree depth first for nodes with kind bit 0x400. A
    * FocusTargetNode taking focus (direction 7, Enter) ends the search for that requester.
    */
   public static void visitFocusChildren(FocusRequesterState state) {
      if (state != Cancelled) {
         if (state != Default) {
            NodeList requesters = state.nodes;
            int size = requesters.size;
            if (size == 0) {
               System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
               return;
            }
            Object[] content = requesters.content;
            for (int index = 0; index < size; index++) {
               ModifierNode requester = (ModifierNode) content[index];
               // Each requester must be attached before its subtree is walked; otherwise
               // throwIllegalState is called.
               if (!((BaseProvider) requester).node.isAttached()) {
                  ArgumentUtils.throwIllegalState("visitChildren called on an unattached node");
               }
               // A fresh stack is made for each requester, so a search ended by break search
               // leaves no nodes behind for the next requester.
               NodeList stack = new NodeList(new BaseProvider[16]);
               BaseProvider root = ((BaseProvider) requester).node;
               BaseProvider child = root.child;
               // A root without a child is handed to addToStack to seed the stack; otherwise the
               // head of its child chain is pushed directly.
               if (child == null) {
                  NodeStacks.addToStack(stack, root);
               } else {
                  stack.add(child);
               }
               search:
               while (true) {
                  int remaining = stack.size;
                  if (remaining == 0) {
                     break;
                  }
                  remaining--;
                  BaseProvider node = (BaseProvider) stack.removeAt(remaining);
                  // 0x400 is the kind bit searched for in this traversal
                  if ((node.aggregateChildKindSet & 0x400) == 0) {
                     // When the aggregate set lacks the bit, no kind on this node is checked and
                     // it is handed to addToStack so the walk continues deeper.
                     NodeStacks.addToStack(stack, node);
                     continue;
                  }
                  // Walks the child chain to the first node whose own kind set has the bit; only
                  // that node is handled before the break below.
                  for (; node != null; node = node.child) {
                     if ((node.kindSet & 0x400) != 0) {
                        NodeList pending = null;
                        while (node != null) {
                           if (node instanceof FocusTargetNode) {
                              if (((FocusTargetNode) node).requestFocus(7)) {
                                 break search;
                              }
                           } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                              BaseProvider delegate = ((DelegatingNode) node).delegate;
                              int count = 0;
                              for (; delegate != null; delegate = delegate.child) {
                                 if ((delegate.kindSet & 0x400) != 0) {
                                    // With exactly one match the loop continues on that delegate
                                    // in place; a second match moves the first one and every later
                                    // one into pending. Example: delegates A (bit), B, C (bit)
                                    // leave node null and pending holding A then C.
                                    if (++count == 1) {
                                       node = delegate;
                                    } else {
                                       if (pending == null) {
                                          pending = new NodeList(new BaseProvider[16]);
                                       }
                                       if (node != null) {
                                          pending.add(node);
                                          node = null;
                                       }
                                       pending.add(delegate);
                                    }
                                 }
                              }
                              if (count == 1) {
                                 continue;
                              }
                           }
                           // Reached when a target declined focus, the node was neither kind, or
                           // it had zero or several matching delegates; the next node comes from
                           // pending through popFromStack, and null ends the loop.
                           node = NodeStacks.popFromStack(pending);
                        }
                        break;
                     }
                  }
               }
            }
            return;
         }
         ArgumentUtils.throwIllegalArgument("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
         return;
      }
      ArgumentUtils.throwIllegalArgument("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
   }
}
