/*
 * Builds the application's vector icons: each public static method makes a fresh JavaFX Group,
 * converts one or more SVG path strings into Shape nodes through Shapes.createSvgPathShape, tags
 * every shape with the "shape" style class and returns the group for a caller to place in a scene.
 * Most icons are filled with the shared mutable iconColor, a few with Color.WHITE, and three pass
 * no colour at all. The colour is read when the method runs, so reassigning iconColor changes only
 * icons built afterwards. The methods share no state besides iconColor and can be called in any
 * order.
 */
package com.zalvitia.elements.svg;

import com.zalvitia.elements.svg.utils.Shapes;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * Holds only static factory methods, so callers use the class name and never need an instance.
 */
public class SVGIcons {
    /**
     * Read by most factories each time they run; Color is immutable, so reassigning this field
     * leaves already built icons unchanged and only affects groups created afterwards.
     */
    public static Color iconColor = Color.web("1D1D1F");


    /**
     * Returns a new group holding a single shape filled with iconColor.
     */
    public static Group importGamesIcon() {
        // A new Group is created on every call because a JavaFX Node can have only one parent;
        // handing out a shared group would pull it out of whatever container held it before.
        Group root = new Group();
        // A 14 by 17 transparent rectangle, the same box size the path is drawn for.
        Rectangle background = new Rectangle(0, 0, 14, 17);
        background.setFill(Color.TRANSPARENT);
        // iconColor is passed by value here, so the fill is whatever the field holds at this
        // moment.
        Shape importGames = Shapes.createSvgPathShape(iconColor, "M10 4L4 4L4 10L-6.11959e-07 10L7 17L14 10L10 10L10 4ZM14 2L-1.31134e-06 2L-1.48619e-06 1.22392e-06L14 0L14 2Z");
        // The "shape" style class lets a stylesheet target every icon shape; in JavaFX a rule from
        // a Scene or Parent stylesheet takes priority over a value set from code, so a .shape rule
        // that sets -fx-fill wins over iconColor.
        importGames.getStyleClass().addAll("shape");
        // The group's layout bounds come from its children, so here they are exactly the bounds of
        // this one shape.
        root.getChildren().addAll(importGames);
        return root;
    }

    /**
     * Same pattern as importGamesIcon, with a 16 by 22 box and one iconColor shape.
     */
    public static Group reloadIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 16, 22);
        background.setFill(Color.TRANSPARENT);
        // The whole outline is one path string, so it becomes a single node that takes a single
        // fill and a single style class.
        Shape reload = Shapes.createSvgPathShape(iconColor, "M8 5V8L12 4L8 0V3C3.58 3 0 6.58 0 11C0 12.57 0.46 14.03 1.24 15.26L2.7 13.8C2.25 12.97 2 12.01 2 11C2 7.69 4.69 5 8 5ZM14.76 6.74L13.3 8.2C13.74 9.04 14 9.99 14 11C14 14.31 11.31 17 8 17V14L4 18L8 22V19C12.42 19 16 15.42 16 11C16 9.43 15.54 7.97 14.76 6.74Z");
        reload.getStyleClass().addAll("shape");
        root.getChildren().addAll(reload);
        return root;
    }

    /**
     * Builds a four-part icon from separate paths, so unlike the single-path icons it has several
     * nodes a stylesheet can match.
     */
    public static Group pureGTOIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 24, 20);
        background.setFill(Color.TRANSPARENT);
        // Adding the transparent 24 by 20 rectangle first makes the group's bounds cover at least
        // that box from the origin, so the icon keeps a steady layout size even where the paths
        // cover less of it.
        root.getChildren().add(background);

        // No colour argument is given to any of these four shapes, so their fill comes from the
        // single-argument overload in Shapes and from any .shape stylesheet rule, not from
        // iconColor.
        Shape body = Shapes.createSvgPathShape("M22.6003 11.04C22.0055 9.79652 21.002 8.80522 20.0177 7.84C19.9516 7.77565 19.8873 7.7113 19.8212 7.64696C17.2577 5.13391 14.7012 2.60696 12.1429 0.0904348C12.089 0.0365217 12.0194 0.00869565 11.9499 0.00347826V0C11.9464 0 11.9412 0.00173913 11.9377 0.00173913C11.9342 0.00173913 11.929 0 11.9255 0V0.00173913C11.856 0.00695652 11.7864 0.0365217 11.7325 0.0886957C9.17421 2.60522 6.61769 5.13217 4.05247 7.64696C3.98639 7.7113 3.92204 7.77565 3.85595 7.84C2.8716 8.80522 1.86813 9.79652 1.27334 11.04C0.709865 12.2174 0.551604 13.5826 0.829865 14.8574C1.10813 16.1322 1.82117 17.3078 2.82291 18.1426C3.56552 18.7617 4.47856 19.1983 5.4403 19.273C6.40378 19.3478 7.41247 19.0313 8.08552 18.3391C8.47334 17.9409 8.73595 17.44 9.07508 17C9.50465 16.44 9.97247 16.2017 10.6403 16.0452C10.816 16.0052 10.9394 15.847 10.9394 15.6661V15.4243C10.9394 15.2574 10.7933 15.1287 10.6264 15.1478C10.4907 15.1617 10.3533 15.1704 10.2125 15.1704C9.80726 15.1722 9.41595 15.113 9.04552 15.0052C7.87856 14.6678 6.92552 13.8313 6.42986 12.7409C5.70639 12.4974 5.18465 11.8157 5.18465 11.0104C5.18465 10.1948 5.71856 9.50609 6.45595 9.2713C6.95334 8.21913 7.8803 7.4087 9.01421 7.06956C9.38465 6.96 9.77421 6.89739 10.1812 6.89565L10.4942 6.89391C10.7394 6.52348 11.1168 6.2487 11.5586 6.13391V5.08696C10.9064 4.90261 10.4403 4.2713 10.5186 3.54261C10.5899 2.88174 11.1255 2.34261 11.7864 2.26957C11.8368 2.26435 11.8873 2.26087 11.9377 2.26087C11.9881 2.26087 12.0368 2.26435 12.0873 2.26957C12.7481 2.34261 13.2838 2.88174 13.3551 3.54261C13.4333 4.2713 12.9673 4.90261 12.3151 5.08696V6.13391C12.7568 6.2487 13.1342 6.52348 13.3794 6.89391L13.6925 6.89565C14.0977 6.89739 14.489 6.96 14.8594 7.06956C15.9933 7.40696 16.9186 8.21739 17.4177 9.2713C18.1551 9.50609 18.689 10.1965 18.689 11.0104C18.689 11.8157 18.1673 12.4974 17.4438 12.7409C16.9481 13.8313 15.9933 14.6678 14.8281 15.0052C14.4577 15.113 14.0664 15.1722 13.6612 15.1704C13.522 15.1704 13.3829 15.1617 13.2473 15.1478C13.0803 15.1304 12.9342 15.2574 12.9342 15.4243V15.6661C12.9342 15.847 13.0577 16.0052 13.2333 16.0452C13.9012 16.2 14.3707 16.44 14.7986 17C15.1377 17.4417 15.4003 17.9409 15.7881 18.3391C16.4612 19.0313 17.4699 19.3478 18.4333 19.273C19.3968 19.1983 20.3099 18.7617 21.0507 18.1426C22.0525 17.3078 22.7655 16.1322 23.0438 14.8574C23.322 13.5826 23.1638 12.2157 22.6003 11.04Z");
        body.getStyleClass().addAll("shape");
        // Each small path is given its own style class entry in the same way as the body, so one
        // .shape rule styles all four parts alike.
        Shape eye1 = Shapes.createSvgPathShape("M1.53753 3.08336C2.18875 3.08336 2.71666 2.55544 2.71666 1.90423C2.71666 1.25301 2.18875 0.725098 1.53753 0.725098C0.886314 0.725098 0.358398 1.25301 0.358398 1.90423C0.358398 2.55544 0.886314 3.08336 1.53753 3.08336Z");
        eye1.getStyleClass().addAll("shape");
        Shape eye0 = Shapes.createSvgPathShape("M2.29085 1.12336C2.0752 0.87988 1.76042 0.725098 1.40911 0.725098C0.758677 0.725098 0.22998 1.25205 0.22998 1.90423C0.22998 2.55466 0.756938 3.08336 1.40911 3.08336C1.72563 3.08336 2.01085 2.95814 2.22303 2.7564C2.44737 2.54249 2.58824 2.23988 2.58824 1.90423C2.58824 1.6051 2.4752 1.33205 2.29085 1.12336Z");
        eye0.getStyleClass().addAll("shape");
        Shape base = Shapes.createSvgPathShape("M11.6684 4.66786C8.22663 3.57568 6.55358 1.12351 6.17097 0.492206C6.12228 0.412206 6.04576 0.346119 5.95011 0.293945C5.85619 0.34438 5.77793 0.412206 5.72924 0.492206C5.34663 1.12351 3.67358 3.57394 0.231844 4.66786C0.231844 4.66786 0.0109746 4.86786 0.329235 4.86786C0.647496 4.86786 5.95011 4.86786 5.95011 4.86786C5.95011 4.86786 11.2545 4.86786 11.571 4.86786C11.8892 4.86786 11.6684 4.66786 11.6684 4.66786Z");
        base.getStyleClass().addAll("shape");
        // Group draws its children in list order, so eye1, eye0 and base are painted over body
        // wherever they overlap, and all of them over the background added earlier.
        root.getChildren().addAll(body, eye1, eye0, base);
        return root;
    }

    /**
     * One iconColor shape in a 24 by 24 box.
     */
    public static Group connectIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 24, 24);
        background.setFill(Color.TRANSPARENT);
        // Several closed subpaths in one string become a single Shape, so they cannot be styled
        // apart from one another.
        Shape connect = Shapes.createSvgPathShape(iconColor, "M21.9668 0.972656L19.7344 3.19922L19.2598 2.72461C18.4453 1.91016 17.373 1.5 16.2949 1.5C15.2227 1.50586 14.1504 1.91016 13.3359 2.73047L11.5605 4.5L11.0273 3.97266L9.97266 5.02734L12.4395 7.5L9.97266 9.97266L11.0273 11.0273L13.5 8.56055L15.4395 10.5L12.9727 12.9727L14.0273 14.0273L16.5 11.5605L18.9668 14.0273L20.0332 12.9727L19.5 12.4395L21.2754 10.6641C22.9043 9.03516 22.9043 6.36914 21.2754 4.74023L20.7949 4.26562L23.0332 2.02734L21.9668 0.972656ZM16.2949 3C16.9863 2.99414 17.6719 3.25781 18.1992 3.78516L20.2148 5.80078C21.2695 6.85547 21.2695 8.54883 20.2148 9.60352L18.4395 11.3789L12.6211 5.56055L14.3965 3.78516C14.9238 3.25781 15.6094 3 16.2949 3ZM5.02734 9.97266L3.97266 11.0273L4.5 11.5605L2.72461 13.3359C1.0957 14.9648 1.0957 17.6309 2.72461 19.2598L3.19922 19.7344L0.972656 21.9668L2.02734 23.0332L4.26562 20.7949L4.74023 21.2754C6.36914 22.9043 9.03516 22.9043 10.6641 21.2754L12.4395 19.5L12.9727 20.0332L14.0273 18.9668L5.02734 9.97266ZM5.56055 12.6211L11.3789 18.4395L9.60352 20.209C8.54883 21.2695 6.85547 21.2695 5.80078 20.209L3.78516 18.1992C2.73047 17.1445 2.73047 15.4512 3.78516 14.3965L5.56055 12.6211Z");
        connect.getStyleClass().addAll("shape");
        root.getChildren().addAll(connect);
        return root;
    }

    /**
     * One iconColor shape in a 20 by 19 box.
     */
    public static Group graphsIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 20, 19);
        background.setFill(Color.TRANSPARENT);
        Shape graphs = Shapes.createSvgPathShape(iconColor, "M4.25 0C3.83398 0 3.5 0.333984 3.5 0.75C3.5 1.16602 3.83398 1.5 4.25 1.5C4.66602 1.5 5 1.16602 5 0.75C5 0.333984 4.66602 0 4.25 0ZM16.25 0C15.834 0 15.5 0.333984 15.5 0.75C15.5 1.16602 15.834 1.5 16.25 1.5C16.666 1.5 17 1.16602 17 0.75C17 0.333984 16.666 0 16.25 0ZM12.0312 3L7.90625 8.51953L3.94531 6.05859L0.441406 11.2031L1.68359 12.0469L4.37305 8.09766L8.28125 10.5117L12.2187 5.25L16.25 9.09375L19.9531 5.60742L18.9219 4.51758L16.25 7.03125L12.0312 3ZM4.25 3C3.83398 3 3.5 3.33398 3.5 3.75C3.5 4.16602 3.83398 4.5 4.25 4.5C4.66602 4.5 5 4.16602 5 3.75C5 3.33398 4.66602 3 4.25 3ZM16.25 3C15.834 3 15.5 3.33398 15.5 3.75C15.5 4.16602 15.834 4.5 16.25 4.5C16.666 4.5 17 4.16602 17 3.75C17 3.33398 16.666 3 16.25 3ZM4.25 10.5C3.83398 10.5 3.5 10.834 3.5 11.25C3.5 11.666 3.83398 12 4.25 12C4.66602 12 5 11.666 5 11.25C5 10.834 4.66602 10.5 4.25 10.5ZM16.25 10.5C15.834 10.5 15.5 10.834 15.5 11.25C15.5 11.666 15.834 12 16.25 12C16.666 12 17 11.666 17 11.25C17 10.834 16.666 10.5 16.25 10.5ZM4.25 13.5C3.83398 13.5 3.5 13.834 3.5 14.25C3.5 14.666 3.83398 15 4.25 15C4.66602 15 5 14.666 5 14.25C5 13.834 4.66602 13.5 4.25 13.5ZM16.25 13.5C15.834 13.5 15.5 13.834 15.5 14.25C15.5 14.666 15.834 15 16.25 15C16.666 15 17 14.666 17 14.25C17 13.834 16.666 13.5 16.25 13.5ZM20 16.5L0.499999 16.5293V18.0293L20 18V16.5Z");
        graphs.getStyleClass().addAll("shape");
        // add with one node has the same effect as the addAll calls used in the other methods.
        root.getChildren().add(graphs);
        return root;
    }

    /**
     * One iconColor shape in a 22 by 18 box; the local name graphs is reused from graphsIcon, but
     * the path string is different.
     */
    public static Group resultsIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 22, 18);
        background.setFill(Color.TRANSPARENT);
        // The outer frame and the inner marks share one path, so they always take the same fill.
        Shape graphs = Shapes.createSvgPathShape(iconColor, "M2.75 0C1.51367 0 0.5 1.01367 0.5 2.25V15.75C0.5 16.9863 1.51367 18 2.75 18H19.25C20.4863 18 21.5 16.9863 21.5 15.75V2.25C21.5 1.01367 20.4863 0 19.25 0H2.75ZM2.75 1.5H19.25C19.6719 1.5 20 1.82812 20 2.25V15.75C20 16.1719 19.6719 16.5 19.25 16.5H2.75C2.32812 16.5 2 16.1719 2 15.75V2.25C2 1.82812 2.32812 1.5 2.75 1.5ZM17.4043 4.53516L14.75 7.18945L13.5898 6.03516L12.5352 7.08984L14.2168 8.77734C14.5098 9.07031 14.9902 9.07031 15.2832 8.77734L18.4707 5.58984L17.4043 4.53516ZM5 6V7.5H11V6H5ZM17.4043 9.03516L14.75 11.6895L13.5898 10.5352L12.5352 11.5898L14.2168 13.2832C14.5098 13.5703 14.9902 13.5703 15.2832 13.2832L18.4707 10.0898L17.4043 9.03516ZM5 10.5V12H11V10.5H5Z");
        graphs.getStyleClass().addAll("shape");
        root.getChildren().add(graphs);
        return root;
    }

    /**
     * One iconColor shape in a 20 by 20 box.
     */
    public static Group tournamentHistoryIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 20, 20);
        background.setFill(Color.TRANSPARENT);
        Shape graphs = Shapes.createSvgPathShape(iconColor, "M10.25 0.5C7.38477 0.5 4.81836 1.75391 3.03125 3.72852L0.5 1.19727V6.5H5.80273L4.0918 4.78906C5.60352 3.08398 7.78906 2 10.25 2C14.8145 2 18.5 5.68555 18.5 10.25C18.5 14.8145 14.8145 18.5 10.25 18.5C5.68555 18.5 2 14.8145 2 10.25V9.5H0.5V10.25C0.5 15.6289 4.87109 20 10.25 20C15.6289 20 20 15.6289 20 10.25C20 4.87109 15.6289 0.5 10.25 0.5ZM9.5 3.5V11H14V9.5H11V3.5H9.5Z");
        graphs.getStyleClass().addAll("shape");
        root.getChildren().add(graphs);
        return root;
    }

    /**
     * One iconColor shape in a 23 by 22 box.
     */
    public static Group closeIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 23, 22);
        background.setFill(Color.TRANSPARENT);
        // The local name close is reused in nextIcon for a different path.
        Shape close = Shapes.createSvgPathShape(iconColor, "M20.3844 22L22.6001 19.7843L13.8158 11L22.6001 2.21571L20.3844 0L11.6001 8.78429L2.81581 0L0.600098 2.21571L9.38438 11L0.600098 19.7843L2.81581 22L11.6001 13.2157L20.3844 22Z");
        close.getStyleClass().addAll("shape");
        root.getChildren().addAll(close);
        return root;
    }

    /**
     * One iconColor shape in a 17 by 16 box.
     */
    public static Group nextIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 17, 16);
        background.setFill(Color.TRANSPARENT);
        Shape close = Shapes.createSvgPathShape(iconColor, "M8.6001 0L7.1901 1.41L12.7701 7H0.600098V9H12.7701L7.1901 14.59L8.6001 16L16.6001 8L8.6001 0Z");
        close.getStyleClass().addAll("shape");
        root.getChildren().addAll(close);
        return root;
    }

    /**
     * One iconColor shape in a 22 by 24 box.
     */
    public static Group notificationIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 22, 24);
        background.setFill(Color.TRANSPARENT);
        Shape notification = Shapes.createSvgPathShape(iconColor, "M19.2 2.4H14.184C13.68 1.008 12.36 0 10.8 0C9.24 0 7.92 1.008 7.416 2.4H2.4C1.08 2.4 0 3.48 0 4.8V21.6C0 22.92 1.08 24 2.4 24H19.2C20.52 24 21.6 22.92 21.6 21.6V4.8C21.6 3.48 20.52 2.4 19.2 2.4ZM10.8 2.4C11.46 2.4 12 2.94 12 3.6C12 4.26 11.46 4.8 10.8 4.8C10.14 4.8 9.6 4.26 9.6 3.6C9.6 2.94 10.14 2.4 10.8 2.4ZM13.2 19.2H4.8V16.8H13.2V19.2ZM16.8 14.4H4.8V12H16.8V14.4ZM16.8 9.6H4.8V7.2H16.8V9.6Z");
        notification.getStyleClass().addAll("shape");
        root.getChildren().addAll(notification);
        return root;
    }

    /**
     * A 12 by 6 box and the shortest path in the file, a single closed triangle.
     */
    public static Group dropDownIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 12, 6);
        background.setFill(Color.TRANSPARENT);
        // Traced from the path, the triangle starts at (0,0), goes to (6,6), then to (12,0) and
        // closes, so its point is at the bottom centre of the 12 by 6 box.
        Shape dropDown = Shapes.createSvgPathShape(iconColor, "M0 0L6 6L12 0H0Z");
        dropDown.getStyleClass().addAll("shape");
        root.getChildren().addAll(dropDown);
        return root;
    }

    /**
     * Builds the same triangle as dropDownIcon, pointing down, as a separate set of nodes so both
     * icons can be on screen at once.
     */
    public static Group orderDownIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 12, 6);
        background.setFill(Color.TRANSPARENT);
        Shape dropDown = Shapes.createSvgPathShape(iconColor, "M0 0L6 6L12 0H0Z");
        dropDown.getStyleClass().addAll("shape");
        root.getChildren().addAll(dropDown);
        return root;
    }

    /**
     * Same triangle as orderDownIcon, mirrored vertically.
     */
    public static Group orderUpIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 12, 6);
        background.setFill(Color.TRANSPARENT);
        Shape dropDown = Shapes.createSvgPathShape(iconColor, "M0 0L6 6L12 0H0Z");
        dropDown.getStyleClass().addAll("shape");
        // JavaFX scales around the centre of the node's layout bounds, so a scaleY of -1 flips the
        // triangle in place. With bounds 0 to 6 the centre line is y = 3, so the point at y = 6
        // moves to y = 0 and the base at y = 0 moves to y = 6, and the shape stays inside the same
        // 12 by 6 area.
        dropDown.setScaleY(-1);
        root.getChildren().addAll(dropDown);
        return root;
    }

    /**
     * One iconColor shape in a 16 by 18 box.
     */
    public static Group filtersIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 16, 18);
        background.setFill(Color.TRANSPARENT);
        Shape filters = Shapes.createSvgPathShape(iconColor, "M0.5 0V2.96484C0.5 3.70312 0.863282 4.39453 1.47266 4.81641L6.5 8.625V18L9.5 15V8.625L14.5273 4.81641C15.1367 4.39453 15.5 3.70312 15.5 2.96484V0H0.5ZM2 1.5H14V2.96484C14 3.21094 13.877 3.43945 13.6719 3.58008L13.6602 3.58594L8.49805 7.5H7.50195L2.33984 3.58594L2.32812 3.58008C2.12305 3.43945 2 3.21094 2 2.96484V1.5Z");
        filters.getStyleClass().addAll("shape");
        root.getChildren().addAll(filters);
        return root;
    }

    /**
     * One iconColor shape in a 26 by 26 box.
     */
    public static Group infoIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 26, 26);
        background.setFill(Color.TRANSPARENT);
        Shape info = Shapes.createSvgPathShape(iconColor, "M13 0C5.83594 0 0 5.83594 0 13C0 20.1641 5.83594 26 13 26C20.1641 26 26 20.1641 26 13C26 5.83594 20.1641 0 13 0ZM13 2C19.0859 2 24 6.91406 24 13C24 19.0859 19.0859 24 13 24C6.91406 24 2 19.0859 2 13C2 6.91406 6.91406 2 13 2ZM12 6V8H14V6H12ZM12 10V20H14V10H12Z");
        info.getStyleClass().addAll("shape");
        root.getChildren().addAll(info);
        return root;
    }

    /**
     * Fills its shape with a fixed colour rather than the shared iconColor.
     */
    public static Group dragAndDropIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 50, 50);
        background.setFill(Color.TRANSPARENT);
        // Color.WHITE is fixed here, so reassigning iconColor never affects this icon, though a
        // .shape stylesheet rule still can.
        Shape info = Shapes.createSvgPathShape(Color.WHITE, "M16 13l6.964 4.062-2.973.85 2.125 3.681-1.732 1-2.125-3.68-2.223 2.15L16 13zm-2-7h2v2h5a1 1 0 0 1 1 1v4h-2v-3H10v10h4v2H9a1 1 0 0 1-1-1v-5H6v-2h2V9a1 1 0 0 1 1-1h5V6zM4 14v2H2v-2h2zm0-4v2H2v-2h2zm0-4v2H2V6h2zm0-4v2H2V2h2zm4 0v2H6V2h2zm4 0v2h-2V2h2zm4 0v2h-2V2h2z");
        info.getStyleClass().addAll("shape");
        root.getChildren().addAll(info);
        return root;
    }

    /**
     * Another fixed-white icon, in a 25 by 28 box.
     */
    public static Group zalviTiaPolygon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 25, 28);
        background.setFill(Color.TRANSPARENT);
        // Like dragAndDropIcon, this shape ignores iconColor.
        Shape polygon = Shapes.createSvgPathShape(Color.WHITE, "M10.3099 1.08011C11.6755 0.306631 13.3245 0.30663 14.6901 1.08011L22.6067 5.56423C24.0818 6.39972 25 8.00825 25 9.75676V18.2432C25 19.9918 24.0818 21.6003 22.6067 22.4358L14.6901 26.9199C13.3245 27.6934 11.6755 27.6934 10.3099 26.9199L2.39327 22.4358C0.918217 21.6003 0 19.9918 0 18.2432L0 9.75676C0 8.00825 0.918216 6.39972 2.39327 5.56423L10.3099 1.08011Z");
        polygon.getStyleClass().addAll("shape");
        root.getChildren().addAll(polygon);
        return root;
    }


    /**
     * Fixed-white shape; the rectangle here is 4 by 4, far smaller than the box used by most other
     * icons.
     */
    public static Group starredIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 4, 4);
        background.setFill(Color.TRANSPARENT);
        // The path uses relative (lowercase) commands after its first point, so every coordinate
        // after the first is an offset from the one before it.
        Shape starred = Shapes.createSvgPathShape(Color.WHITE, "M12 .587l3.668 7.568 8.332 1.151-6.064 5.828 1.48 8.279-7.416-3.967-7.417 3.967 1.481-8.279-6.064-5.828 8.332-1.151z");
        starred.getStyleClass().addAll("shape");
        root.getChildren().addAll(starred);
        return root;
    }

    /**
     * Builds a two-shape icon whose group carries the "eye" style class, so a stylesheet can treat
     * it apart from the other icons.
     */
    public static Group openEye() {
        Group root = new Group();
        // The style class is on the group, not on the shapes, so a rule such as .eye .shape
        // reaches both paths while a plain .eye rule applies to the group itself.
        root.getStyleClass().addAll("eye");
        Rectangle background = new Rectangle(0, 0, 24, 24);
        background.setFill(Color.TRANSPARENT);
        // The 24 by 24 transparent rectangle gives this icon the same bounds as closedEye, which
        // keeps a toggle between the two from changing its size.
        root.getChildren().add(background);
        Shape openEye1 = Shapes.createSvgPathShape("M15.0007 12C15.0007 13.6569 13.6576 15 12.0007 15C10.3439 15 9.00073 13.6569 9.00073 12C9.00073 10.3431 10.3439 9 12.0007 9C13.6576 9 15.0007 10.3431 15.0007 12Z");
        openEye1.getStyleClass().addAll("shape");
        Shape openEye2 = Shapes.createSvgPathShape("M12.0012 5C7.52354 5 3.73326 7.94288 2.45898 12C3.73324 16.0571 7.52354 19 12.0012 19C16.4788 19 20.2691 16.0571 21.5434 12C20.2691 7.94291 16.4788 5 12.0012 5Z");
        openEye2.getStyleClass().addAll("shape");


        // openEye1 is added before openEye2, so where they overlap openEye2 is painted on top of
        // it.
        root.getChildren().addAll(openEye1, openEye2);
        return root;
    }

    /**
     * Built like openEye, with the same "eye" group class and no colour argument, but from one
     * path and a 24 by 20 background.
     */
    public static Group closedEye() {
        Group root = new Group();
        root.getStyleClass().addAll("eye");
        Rectangle background = new Rectangle(0, 0, 24, 20);
        background.setFill(Color.TRANSPARENT);
        // The background is added before the shape, so the shape is painted on top of it and the
        // group's bounds cover at least 24 by 20.
        root.getChildren().add(background);
        // The path has two M commands, so it holds two subpaths inside one node that share a
        // single fill.
        Shape closedEye = Shapes.createSvgPathShape("M3 14C3 9.02944 7.02944 5 12 5C16.9706 5 21 9.02944 21 14M17 14C17 16.7614 14.7614 19 12 19C9.23858 19 7 16.7614 7 14C7 11.2386 9.23858 9 12 9C14.7614 9 17 11.2386 17 14Z");
        closedEye.getStyleClass().addAll("shape");
        root.getChildren().addAll(closedEye);

        return root;
    }

    /**
     * Fixed-white shape whose path uses coordinates far larger than the other icons, shrunk by a
     * scale factor.
     */
    public static Group nitroIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 4, 4);
        background.setFill(Color.TRANSPARENT);
        Shape nitroIcon = Shapes.createSvgPathShape(Color.WHITE, "M207.523,560.316c0,0,194.42-421.925,194.444-421.986l10.79-23.997c-41.824,12.02-135.271,34.902-135.57,35.833 C286.96,122.816,329.017,0,330.829,0c-39.976,0-79.952,0-119.927,0l-12.167,57.938l-51.176,209.995l135.191-36.806 L207.523,560.316z");
        nitroIcon.getStyleClass().addAll("shape");
        // scaleX and scaleY multiply every dimension by 0.017, so a span of 100 path units is
        // drawn as 1.7 pixels. The scale pivots on the centre of the unscaled shape, so the
        // shrunken shape stays centred where the full-size one was rather than at the origin.
        nitroIcon.setScaleX(0.017);
        nitroIcon.setScaleY(0.017);

        // The group measures its children with their transforms applied, so its size reflects the
        // scaled shape, not the raw path coordinates.
        root.getChildren().addAll(nitroIcon);
        return root;
    }

    /**
     * One iconColor shape in a 32 by 32 box.
     */
    public static Group hhVerificationIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 32, 32);
        background.setFill(Color.TRANSPARENT);
        // The path holds three subpaths separated by M commands, all in one node that takes one
        // fill.
        Shape hhVerificationIcon = Shapes.createSvgPathShape(iconColor, "M11.8003 18.0452L13.0284 19.0925L13.6176 17.6055L12.3895 16.5583L11.8003 18.0452ZM24.0976 8.32598L17.9991 6.70531C17.3106 6.51348 16.5859 6.90279 16.3785 7.61659H18.8456C20.3535 7.61659 21.6126 8.87576 21.6126 10.3836V20.7511C21.6126 20.9913 21.5764 21.229 21.5061 21.4541C21.6166 21.4194 21.7234 21.3705 21.8244 21.3081C22.1614 21.0636 22.3982 20.7523 22.5096 20.4269L25.2257 10.2806C25.4249 9.44923 25.0432 8.57606 24.0976 8.32598Z M18.8978 8.70975H12.5955C11.8304 8.70975 11.1709 9.29552 11.0386 10.0587L13.9508 9.38409C14.1819 9.32841 14.4219 9.29607 14.6644 9.29596C15.4779 9.29596 16.1745 9.98335 16.5104 11.3207L19.5839 21.3462C19.6525 21.6424 19.6855 21.9487 19.676 22.2549C20.1856 21.9128 20.5249 21.4056 20.5249 20.8647V10.3849C20.5249 9.42658 19.7881 8.70975 18.8978 8.70975Z M13.8369 10.4407L7.86514 12.0308C7.00449 12.2774 6.48839 13.1766 6.735 14.0373L9.39457 23.9971C9.64118 24.8578 10.5403 25.3739 11.401 25.1273L17.3728 23.5372C18.2335 23.2905 18.7496 22.3914 18.503 21.5308L15.8435 11.571C15.5969 10.7103 14.6978 10.1942 13.8369 10.4407Z");
        hhVerificationIcon.getStyleClass().addAll("shape");
        root.getChildren().addAll(hhVerificationIcon);

        return root;
    }

    /**
     * One iconColor shape in a 24 by 24 box.
     */
    public static Group userGuideIcon() {
        Group root = new Group();
        Rectangle background = new Rectangle(0, 0, 24, 24);
        background.setFill(Color.TRANSPARENT);

        // The commas and lowercase relative commands here are standard SVG path syntax and
        // describe the same kind of outline as the space-separated absolute strings used above.
        Shape userGuide = Shapes.createSvgPathShape(iconColor, "M1.693,10.339l0.041,-7.348h-0.83v9.317c1.14,-0.293,2.285,-0.48,3.435,-0.489c1.063,-0.007,2.127,0.142,3.191,0.501 c-0.661,-0.534,-1.398,-0.927,-2.188,-1.184c-0.993,-0.322,-2.066,-0.429,-3.165,-0.336c-0.249,0.02,-0.465,-0.164,-0.486,-0.411 C1.69,10.389,1.69,10.365,1.693,10.339z M13.816,2.609c-0.003,-0.021,-0.005,-0.044,-0.005,-0.067c0,-0.022,0.001,-0.045,0.005,-0.067v-1.618 c-1.04,-0.099,-2.111,0.016,-3.048,0.37c-0.874,0.332,-1.628,0.877,-2.119,1.657v9.129c0.762,-0.51,1.54,-0.929,2.34,-1.216 c0.912,-0.325,1.85,-0.48,2.823,-0.403V2.609z M14.833,2.04h1.222c0.249,0,0.452,0.203,0.452,0.452v10.354 c0,0.249,-0.203,0.452,-0.452,0.452c-0.051,0,-0.1,-0.008,-0.141,-0.024c-1.255,-0.359,-2.504,-0.598,-3.737,-0.606 c-1.204,-0.008,-2.408,0.205,-3.612,0.736c-0.075,0.049,-0.164,0.076,-0.256,0.075c-0.091,0.001,-0.181,-0.013,-0.256,-0.075 c-1.206,-0.534,-2.41,-0.745,-3.612,-0.736c-1.235,0.008,-2.483,0.247,-3.737,0.606c-0.045,0.016,-0.094,0.024,-0.141,0.024 c-0.249,0,-0.452,-0.203,-0.452,-0.452V2.486c0,-0.249,0.203,-0.452,0.452,-0.452h1.288l0.008,-1.51 c0.001,-0.217,0.154,-0.397,0.358,-0.44c1.184,-0.247,2.621,-0.186,3.882,0.297c0.872,0.333,1.664,0.865,2.243,1.63 c0.583,-0.716,1.362,-1.23,2.238,-1.562c1.197,-0.454,2.58,-0.563,3.881,-0.373c0.224,0.032,0.384,0.225,0.384,0.443v1.537z M9.083,12.243c0.993,-0.312,1.986,-0.44,2.979,-0.435c1.147,0.007,2.287,0.196,3.435,0.489v-8.688h-0.772v7.362 c0,0.249,-0.203,0.452,-0.452,0.452c-0.036,0,-0.071,-0.004,-0.104,-0.012c-0.986,-0.155,-1.94,-0.027,-2.872,0.306 C10.607,11.893,9.854,12.354,9.083,12.243z M7.749,11.367V2.986c-0.471,-0.83,-1.233,-1.386,-2.095,-1.715 c-0.977,-0.374,-2.073,-0.458,-3.032,-0.322L2.59,12.09c1.041,-0.037,2.059,0.094,3.016,0.407C6.364,12.102,7.057,12.497,7.749,13.025z");

        userGuide.getStyleClass().addAll("shape");
        root.getChildren().addAll(userGuide);

        return root;
    }
}
