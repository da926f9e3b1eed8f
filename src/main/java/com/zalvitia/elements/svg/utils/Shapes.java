/*
 * Builds filled JavaFX shapes from polygon coordinates or SVG path data, and merges several shapes
 * into one white shape. Overloads without a colour fill the shape with white. String overloads
 * parse the text into coordinates and pass them to the double-array overloads.
 */
package com.zalvitia.elements.svg.utils;

import java.util.Arrays;

import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.SVGPath;
import javafx.scene.shape.Shape;

public class Shapes {

    /**
     * Folds the shapes pairwise from left to right with Shape.union, so three inputs give
     * union(union(a, b), c). No inputs give an empty SVGPath, and a single input is returned
     * itself.
     */
    public static Shape union(final Shape... shapes) {
        if (shapes.length == 0) {
            return new SVGPath();
        }

        Shape shape = shapes[0];
        for (int i = 1; i < shapes.length; i++) {
            shape = Shape.union(shape, shapes[i]);
        }

        // The merged result is white whatever fills the inputs had; with one input, that shape's
        // own fill is overwritten.
        shape.setFill(Color.WHITE);
        return shape;
    }

    public static Shape createPolygonShape(final Color color, final String inputString) {
        // Commas become spaces, so "10,20 30,40" splits into 10, 20, 30, 40, which the Polygon
        // reads as x,y pairs. A blank string yields one empty token, and Double.valueOf then
        // throws NumberFormatException.
        String replace = inputString.replace(",", " ");
        final double[] collect = Arrays.stream(replace.trim().split("\\s+")).mapToDouble(Double::valueOf).toArray();
        return createPolygonShape(color, collect);
    }

    public static Shape createPolygonShape(final Color color, final double... points) {
        final Polygon polygon = new Polygon(points);
        polygon.setFill(color);
        return polygon;
    }

    public static Shape createPolygonShape(final String inputString) {
        String replace = inputString.replace(",", " ");
        final double[] collect = Arrays.stream(replace.trim().split("\\s+")).mapToDouble(Double::valueOf).toArray();
        return createPolygonShape(collect);
    }

    public static Shape createPolygonShape(final double... points) {
        final Polygon polygon = new Polygon(points);
        polygon.setFill(Color.WHITE);
        return polygon;
    }

    public static Shape createSvgPathShape(final Paint fill, final String content) {
        final SVGPath svgPath = new SVGPath();
        svgPath.setContent(content);
        svgPath.setFill(fill);
        return svgPath;
    }

    public static Shape createSvgPathShapeWithCssStyle(final String cssStyle, final String content) {
        final SVGPath svgPath = new SVGPath();
        svgPath.setContent(content);
        // The whole string is added as one style class name.
        svgPath.getStyleClass().addAll(cssStyle);
        return svgPath;
    }

    /**
     * No fill is set here, so the SVGPath keeps its default fill.
     */
    public static Shape createSvgPathShape(final String content) {
        final SVGPath svgPath = new SVGPath();
        svgPath.setContent(content);
        return svgPath;
    }

}
