package geo;

import java.awt.Graphics;

/**
* Point that the user drags with the mouse
**/
// *****************************************************************************
public class PointLibre {
// *****************************************************************************
	public double	x,y;		// Plane coordinates
	public boolean	deplace;	// True while the point is dragged

// *****************************************************************************
public PointLibre (double x, double y) {
// *****************************************************************************
	MAJ (x,y);
}
	// *************************************************************************
	public void MAJ (double x, double y) { this.x=x; this.y=y; }
	// *************************************************************************
	public boolean zone (int X, int Y, Repere R) {
	// *************************************************************************
		// Within a few pixels of the point as drawn
		return (Math.abs(X-R.X(x))<=4) && (Math.abs(Y-R.Y(y))<=4);
	}
	// *************************************************************************
	public void bouge (int X, int Y, Repere R) {
	// *************************************************************************
		if (deplace) MAJ (R.x(X),R.y(Y));
	}
	// *************************************************************************
	public void trace (String nom, Repere R, Graphics g) {
	// *************************************************************************
		// Small mark and the name beside it
		int X=R.X(x), Y=R.Y(y);
		g.fillRect (X-2,Y-2,5,5);
		g.drawString (nom,X+4,Y-4);
	}
} // end class PointLibre
