package geo;

import java.awt.Graphics;

/**
* Frame: maps the plane onto the pixels of the drawing area
*	pixel Y grows downward, plane y grows upward
**/
// *****************************************************************************
public class Repere {
// *****************************************************************************
	public int	X0,Y0;			// Pixel of the origin
	public int	XMAX,YMAX;		// Width and height of the drawing area in pixels
	public double	unitex,unitey;	// Pixels per unit

// *****************************************************************************
public Repere (int X0, int Y0, int XMAX, int YMAX, double unitex, double unitey) {
// *****************************************************************************
	MAJ (X0,Y0,XMAX,YMAX,unitex,unitey);
}
	// *************************************************************************
	public void MAJ (int X0, int Y0, int XMAX, int YMAX, double unitex, double unitey) {
	// *************************************************************************
		this.X0=X0; this.Y0=Y0;
		this.XMAX=XMAX; this.YMAX=YMAX;
		this.unitex=unitex; this.unitey=unitey;
	}
	// *************************************************************************
	public double x (int X) { return (X-X0)/unitex; }	// Plane coordinates of a pixel
	public double y (int Y) { return (Y0-Y)/unitey; }
	// *************************************************************************
	// Pixel of a plane coordinate, rounded so that X(x(P)) gives P back; the cast
	// keeps far values at the int limits.
	public int X (double x) { return (int)Math.rint(X0+x*unitex); }
	public int Y (double y) { return (int)Math.rint(Y0-y*unitey); }
	// *************************************************************************
	public void trace (Graphics g) {
	// *************************************************************************
		// x and y axes through the origin
		g.drawLine (0,Y0,XMAX,Y0);
		g.drawLine (X0,0,X0,YMAX);
	}
	// *************************************************************************
	public void cadre (Graphics g) {
	// *************************************************************************
		g.drawRect (0,0,XMAX-1,YMAX-1);
	}
} // end class Repere
