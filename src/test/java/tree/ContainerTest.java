/*
 * Tests the Container tree through two local subclasses that add their names to the shared drawn
 * list as they draw. Box is a Container with an empty performLayout, and Dot is a leaf Component.
 * One test checks the drawing order; the other checks that addChild moves a child between parents
 * and that removeChild detaches it.
 */
package tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ContainerTest {
    private final List<String> drawn = new ArrayList<>();

    private class Box extends Container {
        final String name;

        Box(String name) {
            this.name = name;
        }

        @Override
        public void draw(Canvas canvas) {
            // The name is recorded before super.draw, so a container appears ahead of its children
            // in drawn.
            drawn.add(name);
            super.draw(canvas);
        }

        @Override
        public void performLayout() {
        }
    }

    private class Dot extends Component {
        final String name;

        Dot(String name) {
            this.name = name;
        }

        @Override
        public void draw(Canvas canvas) {
            drawn.add(name);
        }
    }

    @Test
    public void drawsItselfThenChildrenInOrder() {
        Box root = new Box("root");
        Box inner = new Box("inner");
        root.addChild(new Dot("a"));
        root.addChild(inner);
        inner.addChild(new Dot("b"));
        root.addChild(new Dot("c"));
        // The expected order is depth-first pre-order: root, a, inner, then inner's b, then c. The
        // null Canvas is never used by the recorders.
        root.draw(null);
        assertEquals(Arrays.asList("root", "a", "inner", "b", "c"), drawn);
    }

    @Test
    public void aChildMovesBetweenContainersAndDetachesWhenRemoved() {
        Box first = new Box("first");
        Box second = new Box("second");
        Dot dot = new Dot("dot");
        Dot other = new Dot("other");
        first.addChild(dot);
        first.addChild(other);
        // Adding dot to second takes it out of first, leaving only other there, and makes second
        // its parent.
        second.addChild(dot);
        assertEquals(Arrays.asList(other), first.getChildren());
        assertSame(second, dot.getParent());

        second.addChild(new Dot("x"));
        // Adding a child the container already holds moves it to the end without a duplicate,
        // leaving 2 children with dot last.
        second.addChild(dot);
        assertSame(dot, second.getChildren().get(second.getChildren().size() - 1));
        assertEquals(2, second.getChildren().size());

        // Removing a child clears its parent.
        second.removeChild(dot);
        assertNull(dot.getParent());
    }
}
