package app.concurrent;

import mc.d_2;

import oc.b;

import xc.s_2;

public abstract class AbstractNodeSource<T> extends d_2<T> {
   /**
    * Throws ClassCastException unless this is an s_2.
    */
   public final b acquireNode() {
      s_2 source = (s_2) this;
      s_2.c_2 node;

      // reuse the current node unless it is missing or finished, else install a fresh one
      while (true) {
         node = (s_2.c_2) source.m.get();
         if (node != null && !node.g()) {
            break;
         }

         s_2.c_2 created = new s_2.c_2<>(source.m, source.n);
         // Succeeds only if the node read above is still current; otherwise the loop reads again.
         if (source.m.compareAndSet(node, created)) {
            node = created;
            break;
         }
      }

      // only the caller that flips the flag first hands the node to the upstream
      if (!node.n.get() && node.n.compareAndSet(false, true)) {
         source.l.d(node);
      }

      return node;
   }
}
