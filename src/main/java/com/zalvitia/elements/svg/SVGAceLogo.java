/*
 * Builds a JavaFX vector logo as a Group. create draws a fixed-size transparent box and two
 * sign-colored shapes from SVG path data, and it takes the two eye shapes from the caller. The eye
 * factories return a circle, an X or a squint, each drawn in the same coordinate space as the
 * logo. The named presets pair a sign color with one eye style and pass both to create. Every call
 * builds fresh nodes, so each returned Group can sit in its own place in a scene graph.
 */
package com.zalvitia.elements.svg;

import com.zalvitia.elements.svg.utils.Shapes;

import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

public class SVGAceLogo {
    /**
     * The caller supplies the eyes so that one outline serves every preset. leftEye and rightEye
     * must be two distinct nodes, because JavaFX rejects a child list that holds the same node
     * twice. A node that already belongs to another parent is moved out of that parent when it is
     * added here.
     */
    public static Group create(Color cSign, Shape leftEye, Shape rightEye) {

        Group root = new Group();

        // The invisible rectangle pins the group's bounds to 131 by 139 units from the origin, so
        // every variant lays out at the same size whatever eyes it carries. A transparent fill
        // still counts toward the bounds.
        Rectangle backgroundRectangle = new Rectangle(0, 0, 131, 139);
        backgroundRectangle.setFill(Color.TRANSPARENT);
        root.getChildren().add(backgroundRectangle);

        // Both sign shapes take cSign as their fill through the shared Shapes helper, so a preset
        // only chooses one sign color.
        Shape base = Shapes.createSvgPathShape(cSign, "M98.45,136.97c-19.79-6.28-29.41-20.38-31.61-24.01c-0.28-0.46-0.72-0.84-1.27-1.14c0,0,0,0,0,0s0,0,0,0\n" +
                "\tc-0.54,0.29-0.99,0.68-1.27,1.14c-2.2,3.63-11.82,17.72-31.61,24.01c0,0-1.27,1.15,0.56,1.15c1.83,0,32.32,0,32.32,0s30.5,0,32.32,0\n" +
                "\tC99.73,138.12,98.45,136.97,98.45,136.97z");

        Shape topPart = Shapes.createSvgPathShape(cSign, "M126.81,64.36c-3.42-7.15-9.19-12.85-14.85-18.4c-0.38-0.37-0.75-0.74-1.13-1.11C96.1,30.4,81.39,15.87,66.68,1.4\n" +
                "\tc-0.31-0.31-0.71-0.47-1.11-0.5V0.88c-0.02,0-0.05,0.01-0.07,0.01c-0.02,0-0.05-0.01-0.07-0.01V0.9c-0.4,0.03-0.8,0.2-1.11,0.5\n" +
                "\tc-14.71,14.47-29.41,29-44.16,43.46c-0.38,0.37-0.75,0.74-1.13,1.11c-5.66,5.55-11.43,11.25-14.85,18.4\n" +
                "\tc-3.24,6.77-4.15,14.62-2.55,21.95c1.6,7.33,5.7,14.09,11.46,18.89c4.27,3.56,9.52,6.07,15.05,6.5c5.54,0.43,11.34-1.39,15.21-5.37\n" +
                "\tc2.23-2.29,3.74-5.17,5.69-7.7c2.47-3.22,5.16-4.59,9-5.49c1.01-0.23,1.72-1.14,1.72-2.18v-1.39c0-0.96-0.84-1.7-1.8-1.59\n" +
                "\tc-0.78,0.08-1.57,0.13-2.38,0.13c-2.33,0.01-4.58-0.33-6.71-0.95c-6.71-1.94-12.19-6.75-15.04-13.02c-4.16-1.4-7.16-5.32-7.16-9.95\n" +
                "\tc0-4.69,3.07-8.65,7.31-10c2.86-6.05,8.19-10.71,14.71-12.66c2.13-0.63,4.37-0.99,6.71-1l1.8-0.01c1.41-2.13,3.58-3.71,6.12-4.37\n" +
                "\tv-6.02c-3.75-1.06-6.43-4.69-5.98-8.88c0.41-3.8,3.49-6.9,7.29-7.32c0.29-0.03,0.58-0.05,0.87-0.05c0.29,0,0.57,0.02,0.86,0.05\n" +
                "\tc3.8,0.42,6.88,3.52,7.29,7.32c0.45,4.19-2.23,7.82-5.98,8.88v6.02c2.54,0.66,4.71,2.24,6.12,4.37l1.8,0.01\n" +
                "\tc2.33,0.01,4.58,0.37,6.71,1c6.52,1.94,11.84,6.6,14.71,12.66c4.24,1.35,7.31,5.32,7.31,10c0,4.63-3,8.55-7.16,9.95\n" +
                "\tc-2.85,6.27-8.34,11.08-15.04,13.02c-2.13,0.62-4.38,0.96-6.71,0.95c-0.8,0-1.6-0.05-2.38-0.13c-0.96-0.1-1.8,0.63-1.8,1.59v1.39\n" +
                "\tc0,1.04,0.71,1.95,1.72,2.18c3.84,0.89,6.54,2.27,9,5.49c1.95,2.54,3.46,5.41,5.69,7.7c3.87,3.98,9.67,5.8,15.21,5.37\n" +
                "\tc5.54-0.43,10.79-2.94,15.05-6.5c5.76-4.8,9.86-11.56,11.46-18.89C130.96,78.98,130.05,71.13,126.81,64.36z");

        // Children paint in list order, so the eyes are added first and the base and top part are
        // drawn over them wherever they overlap.
        root.getChildren().addAll(leftEye, rightEye, base, topPart);
        return root;
    }

    // Funciones para crear diferentes tipos de ojos

    public static Shape leftEyeCircle(Color color) {
        // The left eye is a plain Circle while the right eye is a path, so the two default eyes
        // are different node types even though they are passed the same color.
        return new Circle(51.7, 63.58, 6.78, color);
    }

    public static Shape rightEyeCircle(Color color) {
        return Shapes.createSvgPathShape(color, "M84.78,59.1c-1.24-1.4-3.05-2.29-5.07-2.29c-3.74,0-6.78,3.03-6.78,6.78c0,3.74,3.03,6.78,6.78,6.78\n" +
                "\tc1.82,0,3.46-0.72,4.68-1.88c1.29-1.23,2.1-2.97,2.1-4.9C86.49,61.86,85.84,60.29,84.78,59.1z");
    }

    /**
     * Two rounded bars that cross each other are merged into one shape, so the X enters the group
     * as a single child.
     */
    public static Shape leftEyeX(Color color) {
        Shape firstBar = Shapes.createSvgPathShape(color, "M55.94,71.04c-0.58,0-1.16-0.22-1.6-0.66L43.89,59.93c-0.89-0.88-0.89-2.32,0-3.2c0.89-0.89,2.32-0.89,3.2,0\n" +
                "\t\tl10.45,10.45c0.89,0.88,0.89,2.32,0,3.2C57.1,70.82,56.52,71.04,55.94,71.04z");
        Shape secondBar = Shapes.createSvgPathShape(color, "M45.49,71.04c-0.58,0-1.16-0.22-1.6-0.66c-0.89-0.89-0.89-2.32,0-3.2l10.45-10.45c0.89-0.88,2.32-0.88,3.2,0\n" +
                "\t\tc0.89,0.89,0.89,2.32,0,3.2L47.09,70.38C46.65,70.82,46.07,71.04,45.49,71.04z");
        // Shape.union returns a new shape that does not take its inputs' fill, so the color must
        // be set again on the result; without this line the X would not show the requested color.
        Shape x = Shape.union(firstBar, secondBar);
        x.setFill(color);
        return x;
    }

    /**
     * This is the same construction as leftEyeX, with the bars placed at the right eye's position.
     */
    public static Shape rightEyeX(Color color) {
        Shape firstBar = Shapes.createSvgPathShape(color, "M84.51,71.04c-0.58,0-1.16-0.22-1.6-0.66L72.46,59.93c-0.89-0.88-0.89-2.32,0-3.2c0.89-0.89,2.32-0.89,3.2,0\n" +
                "\t\tl10.45,10.45c0.89,0.88,0.89,2.32,0,3.2C85.67,70.82,85.09,71.04,84.51,71.04z");
        Shape secondBar = Shapes.createSvgPathShape(color, "M74.06,71.04c-0.58,0-1.16-0.22-1.6-0.66c-0.89-0.89-0.89-2.32,0-3.2l10.45-10.45c0.89-0.88,2.32-0.88,3.2,0\n" +
                "\t\tc0.89,0.89,0.89,2.32,0,3.2L75.66,70.38C75.22,70.82,74.64,71.04,74.06,71.04z");
        Shape x = Shape.union(firstBar, secondBar);
        x.setFill(color);
        return x;
    }

    /**
     * This unions two slanted bars in the same way as leftEyeX, and rightEyeSquinting uses the
     * mirrored paths.
     */
    public static Shape leftEyeSquinting(Color color) {
        Shape firstBar = Shapes.createSvgPathShape(color, "M56.15,66.08c-0.5,0-1-0.17-1.42-0.5l-7.12-5.79c-0.96-0.79-1.11-2.2-0.32-3.17c0.79-0.96,2.2-1.11,3.17-0.32\n" +
                "\t\tl7.12,5.79c0.96,0.79,1.11,2.2,0.32,3.17C57.45,65.79,56.8,66.08,56.15,66.08z");
        Shape secondBar = Shapes.createSvgPathShape(color, "M48.69,72.44c-0.65,0-1.3-0.28-1.75-0.83c-0.78-0.96-0.64-2.38,0.32-3.17l7.63-6.21\n" +
                "\t\tc0.96-0.79,2.38-0.64,3.17,0.33c0.78,0.96,0.64,2.38-0.32,3.17l-7.63,6.21C49.69,72.28,49.19,72.44,48.69,72.44z");
        Shape x = Shape.union(firstBar, secondBar);
        x.setFill(color);
        return x;
    }

    public static Shape rightEyeSquinting(Color color) {
        Shape firstBar = Shapes.createSvgPathShape(color, "M73.85,66.08c-0.65,0-1.3-0.28-1.75-0.83c-0.78-0.96-0.64-2.38,0.32-3.17l7.12-5.79\n" +
                "\t\tc0.96-0.78,2.38-0.64,3.17,0.32c0.78,0.96,0.64,2.38-0.32,3.17l-7.12,5.79C74.85,65.91,74.35,66.08,73.85,66.08z");
        Shape secondBar = Shapes.createSvgPathShape(color, "M81.31,72.44c-0.5,0-1-0.17-1.42-0.5l-7.63-6.21c-0.96-0.78-1.11-2.2-0.33-3.17c0.79-0.96,2.2-1.11,3.17-0.33\n" +
                "\t\tl7.63,6.21c0.96,0.78,1.11,2.2,0.33,3.17C82.61,72.16,81.97,72.44,81.31,72.44z");
        Shape x = Shape.union(firstBar, secondBar);
        x.setFill(color);
        return x;
    }

    /**
     * In the monochrome presets the eyes share the sign color, and the overlap order from create
     * decides which shape shows where they meet.
     */
    public static Group white() {
        return create(Color.WHITE,
                leftEyeCircle(Color.WHITE),
                rightEyeCircle(Color.WHITE));
    }

    public static Group black() {
        return create(Color.BLACK,
                leftEyeCircle(Color.BLACK),
                rightEyeCircle(Color.BLACK));
    }

    /**
     * coloredLight and coloredDark use the same sign color and differ only in eye color: white
     * eyes here, darker eyes in coloredDark.
     */
    public static Group coloredLight() {
        return create(Color.web("#0094FF"),
                leftEyeCircle(Color.WHITE),
                rightEyeCircle(Color.WHITE));
    }

    /**
     * warning pairs its own sign color with squinting eyes. error below pairs a different sign
     * color with X eyes, and both keep white eyes.
     */
    public static Group warning() {
        return create(Color.web("#FF541F"),
                leftEyeSquinting(Color.WHITE),
                rightEyeSquinting(Color.WHITE));
    }

    public static Group error() {
        return create(Color.web("#FF1C39"),
                leftEyeX(Color.WHITE),
                rightEyeX(Color.WHITE));
    }

    public static Group coloredDark() {
        return create(Color.web("#0094FF"),
                leftEyeCircle(Color.web("#00347F")),
                rightEyeCircle(Color.web("#00347F")));
    }

}
