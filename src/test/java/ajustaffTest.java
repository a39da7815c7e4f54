/*
 * Tests open the ajustaff window once, then reset its fields on the event thread before each test.
 * They drive it by dispatching button and mouse events to its components. After each event a
 * synchronous repaint runs, so state computed while drawing (the curve rows in D.Yf and the frame
 * R) is current before the asserts. Checks read the frame R, the points O and I, the table text of
 * T, and the curve of D; yc turns one expression into its rounded ŷ row.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
* The jobs of the window, driven through its listeners as a person drives it:
*	one window for all the tests, its state reset before each
**/
// *****************************************************************************
public class ajustaffTest {
// *****************************************************************************
	static ajustaff a;

	// *************************************************************************
	@BeforeAll static void ouvre () throws Exception {
	// *************************************************************************
		ajustaff.main (new String[0]);
		// The window is found by its title and its content pane's first component is taken as the
		// ajustaff; if no frame matches, a stays null and every test fails on it.
		for (Frame f : Frame.getFrames())
			if (f.getTitle().equals("ajustaff"))
				a = (ajustaff)((JFrame)f).getContentPane().getComponent(0);
	}
	// *************************************************************************
	@BeforeEach void remet () throws Exception {
	// *************************************************************************
		edt (() -> {
			// Units go back to 50 in both the fields and ux, uy, so every test starts with I 50
			// pixels right of and above the origin.
			a.tf.setText(""); a.tux.setText("50.0"); a.tuy.setText("50.0");
			a.T.ta.setText(""); a.T.tarrond.setText("2");
			a.ux=a.uy=50.; a.T.nxy=0;
			// With R cleared, the peint below leaves a fresh frame that the tests then read from
			// ajustaff.R.
			ajustaff.R=null;
		});
		peint ();
	}
	// *************************************************************************
	static void edt (Runnable r) throws Exception { EventQueue.invokeAndWait(r); }
	// What repaint leads to, done now
	static void peint () throws Exception { edt (() -> a.D.update(a.D.getGraphics())); }
	// *************************************************************************
	static void clic (Button b) throws Exception {
		// The command string is the button's label, as a real click would send; peint follows so
		// the result is already drawn.
		edt (() -> b.dispatchEvent(new ActionEvent(b,ActionEvent.ACTION_PERFORMED,b.getLabel())));
		peint ();
	}
	// *************************************************************************
	static void souris (int id, int X, int Y) throws Exception {
		// Only MOUSE_MOVED carries no button; press, drag and release carry the button-1 mask so
		// they form a left-button drag.
		int m = (id==MouseEvent.MOUSE_MOVED) ? 0 : InputEvent.BUTTON1_DOWN_MASK;
		edt (() -> a.D.dispatchEvent(new MouseEvent(a.D,id,0L,m,X,Y,1,false,MouseEvent.BUTTON1)));
		peint ();
	}
	// *************************************************************************
	static void glisse (int X, int Y, int X2, int Y2) throws Exception {
		// The press picks a point only if it lies within the 4-pixel zone of PointLibre; the drag
		// moves it and the release ends the move.
		souris (MouseEvent.MOUSE_PRESSED,X,Y);
		souris (MouseEvent.MOUSE_DRAGGED,X2,Y2);
		souris (MouseEvent.MOUSE_RELEASED,X2,Y2);
	}
	// *************************************************************************
	// Row n of the table (0 x, 1 y, 2 ŷ, 3 e), after its label
	static String ligne (int n) {
		// Each row is a label, a tab, then tab-separated values; dropping the label and turning
		// tabs into spaces turns "ŷ\t3.0\t5.0" into "3.0 5.0".
		String l = a.T.ta.getText().split("\n")[n];
		return l.substring(l.indexOf('\t')+1).replace('\t',' ');
	}
	// ŷ row of an expression on Trace, over the x values given
	static String yc (String expr, String xs) throws Exception {
		// The y row repeats the x values only so that the table has points; just the ŷ row is
		// checked.
		edt (() -> { a.tf.setText(expr); a.T.ta.setText("x "+xs+"\ny "+xs); });
		clic (a.ok);
		assertFalse (a.D.erreur, expr);
		return ligne (2);
	}

// jobs ************************************************************************

	@Test void traceDessineLaCourbe () throws Exception {
		edt (() -> a.tf.setText("x^2/4-1"));
		clic (a.ok);
		assertFalse (a.D.erreur);
		// Columns are sampled every 37 pixels; Yf holds the pixel row of the curve for each pixel
		// column.
		for (int i=0; i<ajustaff.R.XMAX; i+=37) {
			double x = ajustaff.R.x(i);
			assertEquals (ajustaff.R.Y(x*x/4-1), a.D.Yf[i]);
		}
		// At x=0 the curve gives -1, which is 50 pixels below the origin at 50 pixels per unit.
		assertEquals (ajustaff.R.Y0+50, a.D.Yf[ajustaff.R.X0]);
	}
	@Test void erreurDeSyntaxe () throws Exception {
		edt (() -> a.tf.setText("2*(x+"));
		clic (a.ok);
		assertTrue (a.D.erreur);
		// -1 in Yf marks a column with no curve point.
		assertEquals (-1, a.D.Yf[ajustaff.R.X0]);
	}
	@Test void unites () throws Exception {
		edt (() -> { a.tux.setText("80"); a.tuy.setText("0"); });
		clic (a.ok);
		assertEquals (80., ajustaff.R.unitex);
		assertEquals (50., ajustaff.R.unitey);	// not above zero: unchanged
		assertEquals ("80.0", a.tux.getText());
		assertEquals ("50.0", a.tuy.getText());
	}
	@Test void glisseO () throws Exception {
		int X0=ajustaff.R.X0, Y0=ajustaff.R.Y0;
		// The press is one pixel off O, inside its zone; dragging O moves the origin pixel while O
		// stays at plane 0.
		glisse (X0+1,Y0-1,X0+30,Y0+20);
		assertEquals (X0+30, ajustaff.R.X0);
		assertEquals (Y0+20, ajustaff.R.Y0);
		assertEquals (0., ajustaff.O.x);
		assertFalse (ajustaff.O.deplace);
		glisse (0,0,10,10);	// off the points: nothing moves
		assertEquals (X0+30, ajustaff.R.X0);
		assertEquals (1., ajustaff.I.x);
	}
	@Test void glisseI () throws Exception {
		int X0=ajustaff.R.X0, Y0=ajustaff.R.Y0;
		glisse (X0+50,Y0-50,X0+80,Y0-60);
		assertEquals (80., ajustaff.R.unitex);
		assertEquals (60., ajustaff.R.unitey);
		assertEquals ("80.0", a.tux.getText());
		assertEquals ("60.0", a.tuy.getText());
		assertEquals (X0, ajustaff.R.X0);
	}
	@Test void tableSurTrace () throws Exception {
		edt (() -> { a.tf.setText("2*x+1"); a.T.ta.setText("x 1 2 3\ny 3 5 8"); });
		clic (a.ok);
		assertEquals (3, a.T.nxy);
		assertEquals ("1.0 2.0 3.0", ligne(0));
		assertEquals ("3.0 5.0 8.0", ligne(1));
		assertEquals ("3.0 5.0 7.0", ligne(2));
		// e is y−ŷ: 8−7 gives 1.0 for the third point.
		assertEquals ("0.0 0.0 1.0", ligne(3));
	}
	@Test void ajusteAx () throws Exception {
		edt (() -> a.T.ta.setText("x 1 2\ny 2 4.2"));
		clic (a.T.ax);
		// The fit through the origin gives a = Σxy/Σx² = (2+8.4)/5 = 2.08, so ŷ is 2.08, 4.16 and
		// e is 2−2.08, 4.2−4.16.
		assertEquals ("2.08*x", a.tf.getText());
		assertEquals ("2.08 4.16", ligne(2));
		assertEquals ("-0.08 0.04", ligne(3));
	}
	@Test void ajusteAxPlusB () throws Exception {
		edt (() -> a.T.ta.setText("x 0 1 2\ny 1 3 5"));
		clic (a.T.axpb);
		assertEquals ("2.0*x+1.0", a.tf.getText());
		assertEquals ("1.0 3.0 5.0", ligne(2));
		// The curve now passes through the pixel of the point (1,3).
		assertEquals (ajustaff.R.Y(3.), a.D.Yf[ajustaff.R.X(1.)]);
	}
	@Test void dec () throws Exception {
		edt (() -> { a.T.ta.setText("x 1 2\ny 1.234 2.468"); a.T.tarrond.setText("1"); });
		clic (a.T.ax);
		// Σxy/Σx² = 6.17/5 = 1.234, rounded to one decimal.
		assertEquals ("1.2*x", a.tf.getText());
		assertEquals ("1.2 2.4", ligne(2));
	}
	@Test void lectureSuitLaSouris () throws Exception {
		souris (MouseEvent.MOUSE_MOVED,ajustaff.R.X0+50,ajustaff.R.Y0-50);	// on I
		assertEquals (1., ajustaff.R.x(a.D.X));
		assertEquals (1., ajustaff.R.y(a.D.Y));
		// The press at (10,10) misses both points, yet the reading still follows the cursor.
		glisse (10,10,ajustaff.R.X0+100,ajustaff.R.Y0-100);	// and while a button is down
		assertEquals (2., ajustaff.R.x(a.D.X));
		assertEquals (2., ajustaff.R.y(a.D.Y));
	}
	@Test void efface () throws Exception {
		edt (() -> a.T.ta.setText("x 1\ny 2"));
		clic (a.ok);
		clic (a.T.efface);
		assertEquals ("", a.T.ta.getText());
		clic (a.ok);	// the points go too
		assertEquals (0, a.T.nxy);
	}

// rules ***********************************************************************

	@Test void ajusteBNegatifEtTableVide () throws Exception {
		edt (() -> a.T.ta.setText("x 0 1\ny -1 1"));
		clic (a.T.axpb);
		// A negative b is written with its own minus sign, not with "+-".
		assertEquals ("2.0*x-1.0", a.tf.getText());
		edt (() -> a.T.ta.setText("x 1 2"));	// no y row
		clic (a.T.ax);
		assertEquals (0, a.T.nxy);
		// With no y row there are no points, and the table falls back to its four labels.
		assertEquals ("x\ny\nŷ\ne", a.T.ta.getText());
	}
	@Test void decNegatifNArronditPas () throws Exception {
		edt (() -> { a.T.ta.setText("x 1 2\ny 1.234 2.468"); a.T.tarrond.setText("-1"); });
		clic (a.T.ax);
		// A negative decimal count leaves the coefficient unrounded.
		assertEquals ("1.234*x", a.tf.getText());
	}
	@Test void tableRelueEtAgrandie () throws Exception {
		StringBuilder xs = new StringBuilder();
		for (int i=0; i<45; i++) xs.append(" "+i);
		// The ŷ and e rows hold stale values for only 2 points; after Trace they must be
		// recomputed for all 45 points.
		edt (() -> { a.tf.setText("x"); a.T.ta.setText("x"+xs+"\ny"+xs+"\nŷ 7 7\ne 7 7"); });
		clic (a.ok);
		assertEquals (45, a.T.nxy);
		assertEquals (44., a.T.x[44]);
		assertTrue (ligne(3).startsWith("0.0 0.0"));
	}
	@Test void priorites () throws Exception {
		assertEquals ("14.0 29.0", yc("2+3*x^2","2 3"));
		assertEquals ("9.0 19.0", yc("2*x^2+1","2 3"));
		assertEquals ("5.0 4.0", yc("8-x-1","2 3"));
		assertEquals ("12.0 15.0", yc("(2+x)*3","2 3"));
		assertEquals ("2.0 5.0", yc("1+(x/2)^2","2 4"));	// a closed bracket waits for nothing
		// 21^2=441, so 2+441 and 3+441.
		assertEquals ("443.0 444.0", yc("x+21^2","2 3"));
	}
	@Test void moinsEnTete () throws Exception {
		assertEquals ("-4.0 -9.0", yc("-x^2","2 3"));
		assertEquals ("1.0 0.0", yc("-x+3","2 3"));
		assertEquals ("-4.0 -6.0", yc("2*(-x)","2 3"));
	}
	@Test void fonctions () throws Exception {
		assertEquals ("2.0 3.0", yc("sqrt(x)+abs(-x)-x","4 9"));
		assertEquals ("1.0 2.0", yc("ln(e^x)","1 2"));
		assertEquals ("1.0 3.0", yc("exp(0)*sin(pi/2)-cos(x)+1","0 3.14159265358979"));
		// Rounded to two decimals, atan(1) gives 0.79; atan(1e300) gives about π/2, that is 1.57.
		assertEquals ("0.79 1.57", yc("atan(x)+asin(0)+acos(1)+tan(0)+rac(0)","1 1e300"));
		// int rounds down: -2.5 gives -3.
		assertEquals ("2.0 -3.0", yc("int(x)","2.7 -2.5"));
		// At x=0 both calls give equal values, so the difference is 0.
		assertEquals ("0.0 0.0", yc("rnd(x)-rnd(x)","0 0"));
	}
	@Test void maxMin () throws Exception {
		assertEquals ("3.0 4.0", yc("max(x,2)+1","1 3"));
		assertEquals ("2.0 4.0", yc("2*min(x,2)","1 3"));
		assertEquals ("0.0 1.0", yc("max(min(x,1),0)","-1 3"));
	}
	@Test void horsDomaine () throws Exception {
		// "---" marks an x where the value is undefined, in both the ŷ row and the e row.
		assertEquals ("--- 0.0 1.0", yc("sqrt(x)","-1 0 1"));
		assertEquals ("--- 0.0 0.0", ligne(3));
		assertEquals ("--- 0.0", yc("ln(x)","0 1"));
		assertEquals ("--- 1.0", yc("1/x","0 1"));
		assertEquals ("--- 1.57", yc("asin(x)","2 1"));
		assertEquals ("--- 0.0", yc("acos(x)","-2 1"));
		assertEquals ("--- 2.0", yc("x^0.5","-1 4"));
		edt (() -> a.tf.setText("sqrt(x)"));
		clic (a.ok);
		// The column of x=-1 carries no curve point, while the column of x=4 is at the pixel of
		// y=2.
		assertEquals (-1, a.D.Yf[ajustaff.R.X(-1.)]);
		assertEquals (ajustaff.R.Y(2.), a.D.Yf[ajustaff.R.X(4.)]);
	}
} // end class ajustaffTest
