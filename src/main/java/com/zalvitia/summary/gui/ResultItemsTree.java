/*
 * Shows results as a tree whose root is hidden. Each top-level item holds one GamesSummary, and
 * its children hold that summary's leaves, one level deep. The cell factory draws every non-empty
 * cell as a freshly built ResultItemLeaf. update rebuilds the whole set of items from a
 * ResultsState.
 */
package com.zalvitia.summary.gui;

import com.zalvitia.summary.ResultsState;
import com.zalvitia.summary.data.GamesSummary;

import java.util.List;
import java.util.stream.Collectors;

import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;

public class ResultItemsTree extends TreeView<GamesSummary> {

    private final TreeItem<GamesSummary> root;

    public ResultItemsTree() {
        getStyleClass().addAll("results-tree");
        root = new TreeItem<>();
        getStyleClass().addAll("results-tree-root");
        // TreeView reuses cells, so updateItem must set the graphic to null for empty or item-less
        // cells. Without that, a recycled cell would keep showing an earlier row. A new
        // ResultItemLeaf is built on every update of a non-empty cell.
        setCellFactory(param -> new TreeCell<>() {
            @Override
            protected void updateItem(GamesSummary item, boolean empty) {
                super.updateItem(item, empty);
                setFocusTraversable(false);
                if (item != null && !empty) {
                    ResultItemLeaf leaf = new ResultItemLeaf(item);
                    leaf.setFocusTraversable(false);
                    setGraphic(leaf);
                } else {
                    setGraphic(null);
                }
            }
        });
        setRoot(root);
        setShowRoot(false);
    }

    /**
     * Builds all-new TreeItem objects on each call and swaps them in for the root's children. Any
     * expansion state from the previous items is lost, and an empty summaries list leaves the tree
     * with no rows.
     */
    public void update(ResultsState resultsState) {

        List<GamesSummary> summariesList = resultsState.getSummariesList();

        List<TreeItem<GamesSummary>> leaves = summariesList.stream()
                .map(s -> {
                    TreeItem<GamesSummary> treeItem = new TreeItem<>(s);
                    List<TreeItem<GamesSummary>> subLeaves = s.getLeaves().stream().map(TreeItem::new).collect(Collectors.toList());
                    treeItem.getChildren().addAll(subLeaves);
                    return treeItem;
                })
                .collect(Collectors.toList());

        root.getChildren().clear();
        root.getChildren().clear();
        root.getChildren().addAll(leaves);

    }
}
