/*
 * Walks a file tree depth-first with an explicit stack of nodes, one per open directory, producing
 * one file per computeNext call. The constructor seeds the stack from config.root. computeNext
 * pulls from the top node, pops nodes that are exhausted and pushes a new node for each
 * subdirectory it meets. It sets value with state 1 when it has a file to report, and state 2 once
 * the stack is empty.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Objects;

public final class FileTreeIterator2 extends FileIteratorBase {
    public final FileWalkOptions config;
    public final ArrayDeque pending = new ArrayDeque();

    public FileTreeIterator2(FileWalkOptions config) {
        this.config = config;
        File root = (File) config.root;
        // A directory root gets a node chosen by the configured walk direction, and a plain file
        // gets a FileNode.
        if (root.isDirectory()) {
            pending.push(createNode(root));
        } else if (root.isFile()) {
            pending.push(new FileNode(Objects.requireNonNull(root)));
        } else {
            // Anything else, such as a path that does not exist, ends the walk before any value is
            // produced; state 2 means done.
            state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File result = null;
        // Descend into subdirectories until a file to report is found or the stack is empty.
        while (true) {
            ArrayDeque stack = pending;
            DirectoryNode node = (DirectoryNode) stack.peek();
            if (node == null) {
                result = null;
                break;
            }
            File next = node.nextFile();
            if (next == null) {
                stack.pop();
                continue;
            }
            // A node that returns its own directory is reported instead of being pushed again,
            // which would loop forever. Plain files are reported directly.
            if (next.equals(node.dir) || !next.isDirectory() || stack.size() >= Integer.MAX_VALUE) {
                result = next;
                break;
            }
            stack.push(createNode(next));
        }
        if (result != null) {
            value = result;
            state = 1;
        } else {
            state = 2;
        }
    }

    public final FileBackedStore createNode(File dir) {
        // Ordinal 0 builds FileTreeIterator nodes and 1 builds BottomUpNode nodes; any other
        // direction goes to throwUnsupported.
        int direction = ((WalkDirection) config.direction).ordinal();
        if (direction != 0) {
            if (direction == 1) {
                return new BottomUpNode(Objects.requireNonNull(dir));
            }
            ThrowingHelper.throwUnsupported();
            return null;
        }
        return new FileTreeIterator(Objects.requireNonNull(dir));
    }
}
