/*
 * Builds mxGraph style settings for the shapes drawn on the layout canvas. Each *PropertyType
 * method returns style keys, and the matching *PropertyValue method returns the values at the same
 * indexes, so the two arrays are read in pairs. Triangles and cylinders take their fill color and
 * rotation from whether the item has been created and from a one-letter interface type, F, S or M.
 * getArrowProperty instead returns one joined style string for edges.
 */
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxUtils;

import java.awt.Color;

import pac1.Bean.Log;

public class ShapeProperties {
	private static final String className = "ShapeProperties";

	/**
	 * Index i of this array is the key for index i of getRectanglePropertyValue, so both arrays
	 * must keep the same length and order.
	 */
	protected static String[] getRectanglePropertyType() {
		Log.debugLog(className, "getRectanglePropertyType", "", "", "Method Start.");
		String[] rectangleStyle = new String[5];
		rectangleStyle[0] = mxConstants.STYLE_SHAPE;
		rectangleStyle[1] = mxConstants.STYLE_ROUNDED;
		rectangleStyle[2] = mxConstants.STYLE_GRADIENTCOLOR;
		rectangleStyle[3] = mxConstants.STYLE_GRADIENT_DIRECTION;
		rectangleStyle[4] = mxConstants.STYLE_FONTSIZE;
		Log.debugLog(className, "getRectanglePropertyType", "", "", "Method End.");
		return rectangleStyle;
	}

	/**
	 * Rectangle values in key order: rectangle shape, rounded "true", a green gradient built from
	 * RGB 94, 215, 94, east gradient direction and font size "16".
	 */
	protected static String[] getRectanglePropertyValue() {
		Log.debugLog(className, "getRectanglePropertyValue", "", "", "Method Start.");
		String[] rectangleStyle = new String[5];
		rectangleStyle[0] = mxConstants.SHAPE_RECTANGLE;
		rectangleStyle[1] = String.valueOf(true);
		rectangleStyle[2] = mxUtils.getHexColorString(new Color(94, 215, 94));
		rectangleStyle[3] = mxConstants.DIRECTION_EAST;
		rectangleStyle[4] = "16";
		Log.debugLog(className, "getRectanglePropertyValue", "", "", "Method End.");
		return rectangleStyle;
	}

	/**
	 * Three keys paired with getEllipsePropertyValue: shape, gradient color and gradient
	 * direction.
	 */
	protected static String[] getEllipsePropertyType() {
		Log.debugLog(className, "getEllipsePropertyType", "", "", "Method Start.");
		String[] ellipseStyle = new String[3];
		ellipseStyle[0] = mxConstants.STYLE_SHAPE;
		ellipseStyle[1] = mxConstants.STYLE_GRADIENTCOLOR;
		ellipseStyle[2] = mxConstants.STYLE_GRADIENT_DIRECTION;
		Log.debugLog(className, "getEllipsePropertyType", "", "", "Method End.");
		return ellipseStyle;
	}

	/**
	 * Ellipses always get a blue gradient running east, with no parameters.
	 */
	protected static String[] getEllipsePropertyValue() {
		Log.debugLog(className, "getEllipsePropertyValue", "", "", "Method Start.");
		String[] ellipseStyle = new String[3];
		ellipseStyle[0] = mxConstants.SHAPE_ELLIPSE;
		ellipseStyle[1] = mxUtils.getHexColorString(Color.blue);
		ellipseStyle[2] = mxConstants.DIRECTION_EAST;
		Log.debugLog(className, "getEllipsePropertyValue", "", "", "Method End.");
		return ellipseStyle;
	}

	protected static String[] getTrianglePropertyType() {
		Log.debugLog(className, "getTrianglePropertyType", "", "", "Method Start.");
		String[] triangleStyle = new String[3];
		triangleStyle[0] = mxConstants.STYLE_SHAPE;
		triangleStyle[1] = mxConstants.STYLE_FILLCOLOR;
		triangleStyle[2] = mxConstants.STYLE_ROTATION;
		Log.debugLog(className, "getTrianglePropertyType", "", "", "Method End.");
		return triangleStyle;
	}

	/**
	 * Fill color and rotation depend on the arguments. For example, (true, 'S') gives a fill color
	 * from RGB 89, 0, 179 and rotation "90", while (false, 'S') gives gray with rotation "90".
	 */
	protected static String[] getTrianglePropertyValue(boolean isCreated, char interfaceType) {
		Log.debugLog(className, "getTrianglePropertyValue", "", "", "Method Start.");
		String[] triangleStyle = new String[3];
		triangleStyle[0] = mxConstants.SHAPE_TRIANGLE;

		// A shape that is not yet created is gray whatever its type; only created ones get the
		// color for their type.
		if (!isCreated) {
			triangleStyle[1] = mxUtils.getHexColorString(Color.GRAY);
		} else {
			if (interfaceType == 'F') {
				triangleStyle[1] = mxUtils.getHexColorString(new Color(221, 111, 0));
			} else if (interfaceType == 'S') {
				triangleStyle[1] = mxUtils.getHexColorString(new Color(89, 0, 179));
			} else if (interfaceType == 'M') {
				triangleStyle[1] = mxUtils.getHexColorString(new Color(57, 156, 255));
			}
		}

		// Rotation depends only on the type: "0" for F and "90" for both S and M. Any other letter
		// leaves this entry null, and for a created shape also the color entry.
		if (interfaceType == 'F') {
			triangleStyle[2] = "0";
		} else if (interfaceType == 'S') {
			triangleStyle[2] = "90";
		} else if (interfaceType == 'M') {
			triangleStyle[2] = "90";
		}
		Log.debugLog(className, "getTrianglePropertyValue", "", "", "Method End.");
		return triangleStyle;
	}

	protected static String[] getImagePropertyType() {
		Log.debugLog(className, "getImagePropertyType", "", "", "Method Start.");
		String[] imageStyle = new String[2];
		imageStyle[0] = mxConstants.STYLE_SHAPE;
		imageStyle[1] = mxConstants.SHAPE_IMAGE;
		Log.debugLog(className, "getImagePropertyType", "", "", "Method End.");
		return imageStyle;
	}

	protected static String[] getImagePropertyValue() {
		Log.debugLog(className, "getImagePropertyValue", "", "", "Method Start.");
		String[] imageStyle = new String[2];
		imageStyle[0] = mxConstants.STYLE_IMAGE;
		imageStyle[1] = "file:";
		Log.debugLog(className, "getImagePropertyValue", "", "", "Method End.");
		return imageStyle;
	}

	/**
	 * Six keys paired with getCylinderPropertyValue: shape, gradient color, gradient direction,
	 * rotation, font style and font size.
	 */
	protected static String[] getCylinderPropertyType() {
		Log.debugLog(className, "getCylinderPropertyType", "", "", "Method Start.");
		String[] cylinderStyle = new String[6];
		cylinderStyle[0] = mxConstants.STYLE_SHAPE;
		cylinderStyle[1] = mxConstants.STYLE_GRADIENTCOLOR;
		cylinderStyle[2] = mxConstants.STYLE_GRADIENT_DIRECTION;
		cylinderStyle[3] = mxConstants.STYLE_ROTATION;
		cylinderStyle[4] = mxConstants.STYLE_FONTSTYLE;
		cylinderStyle[5] = mxConstants.STYLE_FONTSIZE;
		Log.debugLog(className, "getCylinderPropertyType", "", "", "Method End.");
		return cylinderStyle;
	}

	/**
	 * Worked case (false, true, 'M'): cylinder shape, a color from RGB 57, 156, 255, gradient
	 * north, rotation "90", bold font and size "14".
	 */
	protected static String[] getCylinderPropertyValue(boolean isRotated, boolean isCreated, char interfaceType) {
		Log.debugLog(className, "getCylinderPropertyValue", "", "", "Method Start.");
		String[] cylinderStyle = new String[6];
		cylinderStyle[0] = mxConstants.SHAPE_CYLINDER;

		if (!isCreated) {
			cylinderStyle[1] = mxUtils.getHexColorString(Color.GRAY);
		} else {
			if (interfaceType == 'F') {
				cylinderStyle[1] = mxUtils.getHexColorString(new Color(221, 111, 0));
			} else if (interfaceType == 'S') {
				cylinderStyle[1] = mxUtils.getHexColorString(new Color(89, 0, 179));
			} else if (interfaceType == 'M') {
				cylinderStyle[1] = mxUtils.getHexColorString(new Color(57, 156, 255));
			}
		}

		// Only S runs the gradient east; F, M and any other letter run it north.
		if (interfaceType == 'S') {
			cylinderStyle[2] = mxConstants.DIRECTION_EAST;
		} else {
			cylinderStyle[2] = mxConstants.DIRECTION_NORTH;
		}

		// Rotation follows isRotated alone: "-180" when rotated, otherwise "90".
		if (isRotated) {
			cylinderStyle[3] = "-180";
		} else {
			cylinderStyle[3] = "90";
		}
		cylinderStyle[4] = String.valueOf(mxConstants.FONT_BOLD);
		cylinderStyle[5] = "14";
		Log.debugLog(className, "getCylinderPropertyValue", "", "", "Method End.");
		return cylinderStyle;
	}

	/**
	 * Holds six key/value pairs in one array: black fill and stroke, stroke width 2, bold 14-point
	 * font and left label position.
	 */
	protected static String getArrowProperty() {
		Log.debugLog(className, "getArrowProperty", "", "", "Method Start.");
		String[] edgeProp = new String[12];
		String prop = "";
		edgeProp[0] = mxConstants.STYLE_FILLCOLOR;
		edgeProp[1] = "000000";

		edgeProp[2] = mxConstants.STYLE_STROKECOLOR;
		edgeProp[3] = "000000";

		edgeProp[4] = mxConstants.STYLE_STROKEWIDTH;
		edgeProp[5] = "2";

		edgeProp[6] = mxConstants.STYLE_FONTSTYLE;
		edgeProp[7] = String.valueOf(mxConstants.FONT_BOLD);

		edgeProp[8] = mxConstants.STYLE_FONTSIZE;
		edgeProp[9] = "14";

		edgeProp[10] = mxConstants.STYLE_LABEL_POSITION;
		edgeProp[11] = mxConstants.ALIGN_LEFT;

		// Joins the key/value pairs into a "key=value;" style string
		for (int i = 0; i < edgeProp.length; i++) {
			// Even indexes are keys and odd ones values, so the first pair gives the fill-color
			// key followed by "=000000;" and the string ends with ";".
			if (i % 2 == 0) {
				prop = prop.concat(edgeProp[i] + "=");
			} else {
				prop = prop.concat(edgeProp[i] + ";");
			}
		}
		Log.debugLog(className, "getArrowProperty", "", "", "Method End.");
		return prop;
	}

}
