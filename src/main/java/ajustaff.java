import geo.PointLibre;
import geo.Repere;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Random;
import java.util.StringTokenizer;

import javax.swing.JFrame;

/**
* Program's main class:
*	manages a panel with all the classes (dessin, table and controles)
*
* Objects managed: O and I 
**/
// *****************************************************************************
public class ajustaff extends Panel {
// *****************************************************************************
	static final long serialVersionUID=220927L; 

controles C;		// Internal class: managing controls and buttons
dessin	 	D;		// Internal class: display and calculations
table			 T;		// Internal class: data management

static Repere	R;
static PointLibre O, I;
        double  ux=50.,uy=50.; // Unit x and y  in pixels
	TextField tf,tux,tuy;	// y (expression), unit x and y
	Button ok;
        String s="";  					// String in the textfield
	Font f = new Font("SansSerif", Font.PLAIN, 10);
// *****************************************************************************
public ajustaff () {
// *****************************************************************************
	setLayout(new BorderLayout());
	
	C = new controles(); // Internal class: managing controls and buttons
	T = new table();		// Internal class: data managment
	D = new dessin();		// Internal class: display and calculations
			
	add (C,BorderLayout.NORTH);
	add (D,BorderLayout.CENTER);
	add (T,BorderLayout.SOUTH);
};
	// *************************************************************************
	// internal class controles
	// *************************************************************************
	protected class controles extends Panel implements ActionListener {
	// *************************************************************************
      static final long serialVersionUID=220927L;
		
	public controles() {
		setLayout(new FlowLayout());
		setBackground(Color.lightGray);	
		add(new Label("y ="));	
		add(tf =new TextField ( s,20));
		add(new Label("ux ="));
		add(tux  =new TextField (Double.toString(ux ),5));
		add(new Label("uy ="));
		add(tuy =new TextField (Double.toString(uy ),5));
		add(ok =new Button("Trace"));
		ok.addActionListener (this);
	}
	// *********************************************************************
        public void actionPerformed (ActionEvent e) {
	// *********************************************************************
		if (e.getSource()==ok){
			double tux0=0., tuy0=0.;
			try {
				tux0 = Double.parseDouble(tux.getText());
			} catch (NumberFormatException ex) {}
			try {
				tuy0 = Double.parseDouble(tuy.getText());
			} catch (NumberFormatException ex) {}
			// A value that cannot be read, or that is not above zero, keeps the previous unit; the
			// fields then show the unit actually in use.
			if (tux0>0.) ux=tux0;
			if (tuy0>0.) uy=tuy0;
			tux.setText (Double.toString(ux));
			tuy.setText (Double.toString(uy));
			// Keeps the origin and takes the current canvas size and units.
			R.MAJ (R.X0,R.Y0,D.getSize().width,D.getSize().height,ux,uy);
			I.MAJ (1.,1.);
			// The expression must be parsed before the curve is computed, and the table read
			// before majtab writes it back.
			D.analyse();
			D.ccourbe();
			T.anatab();
			if (T.vide) T.nxy=0;
			T.majtab();
			D.repaint();
		}
	}	
	}
	
	// *************************************************************************
	// internal class dessin
	// *************************************************************************
   protected class dessin extends Canvas implements MouseListener,MouseMotionListener {
	// ***********************************************************************
      static final long serialVersionUID=220927L;

	static Image img; 		// To get smoother drawing
	static Graphics g;
	static StringTokenizer st;
        double[] liste;				// List of symbolic expressions (double)
        int       nliste;			// -> length of the list
	int        max;			// -> buffer extension on demand (20)
	int[]	 	 Yf;			// Calculated Y values
	boolean  erreur; 		// Error flag while parsing
	boolean  der,dernbr; 	// End of the expression, last symbol a number
	boolean  reordre;		// Last operator was moved after a tighter one, so the one before it still waits
	boolean  resval; 		// Correct calculation flag
	int	 X,Y;			// Mouse position
	double[] pile;			// Stack for calculations
	int  	   npile;		// -> length
	Random 	 rnd;			// Generator of random numbers
	int 		 gw,gh;			// Size of the drawing area

// parsing expressions **********************************************************

	// **********************************************************************
	private void analyse() {
	// **********************************************************************
	 // Analyses the terms of the expression.
		erreur=false;
		// Delimiters are returned as tokens, so every operator, bracket and comma is a token of
		// its own.
		st = new StringTokenizer(tf.getText(),"()*+-/^,",true);
		nliste=0;
		parse();
	} 			
	// **********************************************************************
	private void parse(){
	// **********************************************************************						  // Analyze a term in the list of symbols
		der=true;
		// Stops at the end of the text, or when p returns -1 on ")", which closes the group opened
		// by a "(" in p.
		for (int i=0;st.hasMoreTokens() && (p(i)!=-1);i++);
	}
	// **********************************************************************
	private int p(int i) {
	// **********************************************************************
		// Analyze a unit (item)
		int nop=-1;
		String t="";
		int si,so;
		// next token:
		while (st.hasMoreTokens() && t.length() == 0)
			t = st.nextToken().trim();
		if (t.length()!=0)
		try{
			addListe(Double.valueOf(t).doubleValue(),true);
			nop=0;
			der=false;
		}
		catch (NumberFormatException ex){
			t = t.toUpperCase();
			if (t.equals("X")) { addListe(1.,false); nop=0; der=false; } else
			if (t.equals("PI")) { addListe(-1.,false); nop=0; der=false; } else
			if (t.equals("E")) { addListe(-2.,false); nop=0; der=false; } else
			if (t.equals("(")) { parse(); nop=0; } else
			// The second operand's group reads up to ")", which also closes the bracket.
			if (t.equals(","))  { parse(); nop=-1; } else
			if (t.equals(")"))  { der=false; } else {
				// Is it a function or an operation?
				int op=nop(t);
				// A leading minus becomes 0 minus the operand, so "-x" is stored as 0, x, -.
				if ((op==-22) && (i==0)) addListe(0.,true);
				// Functions and operators; MAX/MIN are handled below
				if ((op!=14) && (op!=15)) {
					int ine=Math.abs(op);
					// Previous list entry, read as an operator code; it is only a real operator
					// when der is true, since otherwise it is the value of a number.
					int ino=(i>0)?(int)liste[nliste-1]:0;
					int pno=Math.abs(ino);	// priority of the previous operator
					if ((pno>=20) && (der)) ; else pno=0;
					si=0; so=0;
					// Codes rank binding strength: ^ (20) binds tighter than * and / (21), which
					// bind tighter than + and - (22). When the new operator has the smaller code,
					// the previous operator is taken off the list and re-appended after the new
					// one. Example 2+3*4: [0,2,0,3,22] becomes [0,2,0,3,0,4,21,22], which gives
					// 14.
					if ((ine>=20) && (ine<pno)) {
						// Put the lowest priority operator to run it last
						// (eg 2^3*2)
						nliste--;
						si=(nliste>=1)?(int)liste[nliste-1]:0;
						so=Math.abs(si);
						if ((so<20) || !reordre) so=0;
						// A second pending operator ranked between the two is moved as well, so
						// that three levels keep their order (1+2*3^2). It waits only when the
						// previous operator was moved after it; in 1+(2*3)^2 or 1+21^2 it does not.
						if ((ine<so) && (so<pno)) {
							nliste--;
						}
					}
					boolean der2=der;
						nop=p(i);
						addListe(op,false);
					der=der2;
					if (ine>=20) {
						if ((ine<so) && (so<pno)) addListe(si,false);
						if ((ine<pno))  addListe(ino,false);
					}
					// Marks the last list entry as an operator, so the next operator may reorder
					// it.
					der=true;
					reordre=(ine>=20) && (ine<pno);
				}
				else {
					// case MAX/min: 2 0perands (, split)
					nop=p(i);
					addListe(op,false);
				}
			}
		}
		return nop;
	}
	// **********************************************************************
	private int nop (String t) {
	// **********************************************************************
      // Retrieves the number of the operation and the internal code
		int nop=0;
		if (t.equals("ABS"))  nop= 2; else
		if (t.equals("SQRT")) nop= 3; else
		if (t.equals("RAC")) nop= 3; else
		if (t.equals("LN"))   nop= 4; else
		if (t.equals("EXP"))   nop= 5; else
		if (t.equals("SIN"))   nop= 6; else
		if (t.equals("COS"))   nop= 7; else
		if (t.equals("TAN"))   nop= 8; else
		if (t.equals("ASIN"))   nop= 9; else
		if (t.equals("ACOS"))   nop= 10; else
		if (t.equals("ATAN"))   nop= 11; else
		if (t.equals("INT"))  nop= 12; else
		if (t.equals("RND"))  nop= 13; else
		if (t.equals("MAX")) nop=14; else
		if (t.equals("MIN")) nop=15; else
		if (t.equals("^")) nop=20; else	// ==Math.pow(
		if (t.equals("*")) nop=21; else
		if (t.equals("/")) nop=-21; else
		if (t.equals("+")) nop=22; else
		if (t.equals("-")) nop=-22;
	if (nop==0) erreur=true;
	return nop;
	} 
	
	// **********************************************************************
	private void addListe(double d, boolean t0) {
	// **********************************************************************
		// Add variable float and / or the operation.
		// Increases the list size if necessary
		if  (nliste>=max-1) {
			// pile is as long as liste because the stack can never hold more values than the list
			// has entries. It is reallocated without copying because each evaluation starts from
			// an empty stack. The bound max-1 leaves room for the two entries written by one call.
			if (liste==null) { max=20; liste=new double[max];
			                      pile=new double[max]; }
			else             { max*=2; double[] tmp=new double[max];
			                 	System.arraycopy(liste,0,tmp,0,liste.length);
			                 	liste=tmp;		 pile=new double[max]; }
		}
		if (t0) liste[nliste++]=0.;
		liste[nliste++]=d;
	}

// calculation of the curve ******************************************************
		private void ccourbe() {
	// ***********************************************************************
			// Calcule tous les Y
			for (int i=0; i<R.XMAX; i++) {
		if (!erreur) {
				double y=image(R.x(i));
				// -1 marks an x with no point; fillRect then draws it at y=-1, just above the
				// visible area.
				if (resval) Yf[i]=R.Y(y);
				else         Yf[i]=-1;
		}
		else				 Yf[i]=-1;
		}
	}
	// ***********************************************************************
	private double image(double x) {
	// ***********************************************************************
		// Evaluates an expression from its x value
		double d;
		double a=0., b=0.;	// Variables used in calculations
		int i=0;				// List indicator
		int top;				// Operation at the head of the list
		// Init errors. list and stack.
		resval=true;
		// No expression parsed yet: pile may still be null, so the result is NaN before any stack
		// access.
		if ((liste==null) || (nliste==0)) {
			resval=false;
			return Double.NaN;
		}
		npile=0;
		while ((i<nliste) && !erreur && (resval)) {
			top=(int)liste[i++];
			// A literal is stored as the pair (0, value). The markers 1, -1 and -2 stand for x, PI
			// and E.
			if      (top==0) 	pile[npile++]=liste[i++];
			else if (top==1)  { pile[npile++]=x; }
			else if (top==-1) { pile[npile++]=Math.PI; }
			else if (top==-2) { pile[npile++]=Math.E; }
			else if ((top>=2) && (top<14)) {
				if (npile==0) {
					erreur=true;
					continue;
				}
				// unary operation
				d=pile[--npile];
				switch (top) {
					case 2: d=Math.abs(d); break;
					// Out-of-domain input clears resval; the loop then stops and NaN is returned.
					case 3: resval=(d>=0); d=Math.sqrt(d); break;
					case 4: resval=(d>0); d=Math.log(d); break;
					case 5: d=Math.exp(d); break;
					case 6: d=Math.sin(d); break;
					case 7: d=Math.cos(d); break;
					case 8: d=Math.tan(d); break;
					case 9: resval=((d>=-1.) && (d<=1.)); d=Math.asin(d); break;
					case 10: resval=((d>=-1.) && (d<=1.)); d=Math.acos(d); break;
					case 11: d=Math.atan(d); break;
					case 12: d=Math.floor(d); break;
					// Scales by a random number in [0,1), so each redraw gives different points.
					case 13: d*=rnd.nextDouble(); break;
				}
				pile[npile++]=d;
			}
			else {
				// binary operation
				if (npile<2) {
					erreur=true;
					continue;
				}
				// operation on 2 operands and result in 1 operand
				a=pile[npile-2];
				b=pile[--npile];
				switch (top) {
					// Math.pow throws nothing: a negative base with a fractional power gives NaN.
					case 20:	try { a=Math.pow(a,b); resval=!Double.isNaN(a); }
								catch      (ArithmeticException e) { resval=false; }
			 		break;
					case 21: a*=b; break;
					case -21: resval=(b!=0.); a/=b; break;
					case 22: a+=b; break;
					case -22: a-=b; break;
					case 14: a=Math.max(a,b); break;
					case 15: a=Math.min(a,b); break;
				}
				pile[npile-1]=a;
			}
		}
 		if (!resval) return Double.NaN;
		// A well-formed postfix list leaves exactly one value on the stack.
		if (npile!=1) { erreur=true;  return Double.NaN; }
		return pile[0];
	}

// ***********************************************************************
	public dessin() {
	// ***********************************************************************
		setBackground(Color.white);
		addMouseMotionListener(this);
		addMouseListener(this);
	}

	// ***********************************************************************
	private double arrondi (double x, double darrond) {
	// ***********************************************************************
	 // Truncate to the given power of 10
		return Math.floor ( x * darrond) / darrond;
	}

	// ***********************************************************************
	public void update(Graphics g) {paint(g);}	// No background clear, avoids flicker
        public void paint(Graphics gr2) {
	// Called through repaint ()
	// ***********************************************************************
               if ((img==null) || (gw!=getSize().width) || (gh!=getSize().height)) {
				gw=getSize().width; gh=getSize().height;
				img = createImage(gw,gh);
				g=img.getGraphics();
				R=null;
		}
              if (R==null) 		// First and resizing
               {
				R = new Repere(gw/2,gh/2,gw,gh,ux,uy);
				O =new PointLibre (0.,0.);
				I =new PointLibre (1.,1.);
				rnd=new Random();
				Yf=new int[R.XMAX];			// Initial Y points
				String s=tf.getText();
				if ((s==null) || (s.length()==0))
				for (int i=0; i<R.XMAX;i++) Yf[i]=-1;
				else {
					analyse();
					ccourbe();
				}
			

			}

		g.setFont(f);
		g.setColor (getBackground());	// White background
		g.fillRect (0,0,R.XMAX,R.YMAX);
		if (O.deplace || I.deplace) {
			if (O.deplace) R.MAJ (R.X(O.x),R.Y(O.y),gw,gh,R.unitex,R.unitey);
			else {
				double xi=I.x, yi=I.y;
				// Only a point in the positive quadrant is accepted, so both units stay above
				// zero.
				if ((xi>0) && (yi>0)) {
				ux=R.X(xi)-R.X0;
				// Pixel Y grows downward, hence Y0 minus Y.
				uy=R.Y0-R.Y(yi);
				R.MAJ (R.X0,R.Y0,gw,gh,ux,uy);
				tux.setText(Double.toString(ux));
				tuy.setText(Double.toString(uy));
				}
			}
			O.MAJ(0.,0.);
			I.MAJ(1.,1.);

		}	

		ccourbe();		// Calculates all Y
		g.setColor(Color.black);		// Writing
		g.drawString("(" + arrondi(R.x(X),100) +
					", " + arrondi(R.y(Y),100) +
					")",2,gh-10);
		g.setColor (Color.red);	// X and Y axes
		R.trace (g);
		O.trace("O",R,g);				// Points origin and unit
		I.trace("I",R,g);
		// Error
		if (erreur) g.drawString ("Erreur de syntaxe",2,getSize().height-10);
		else {
		g.setColor (Color.blue);		// Curve
		for (int i=0; i<R.XMAX;i++) {
				g.fillRect(i,Yf[i],1,1);	}
		}
		g.setColor (Color.black);		// Frame
		R.cadre (g);

		for (int i=0; i<T.nxy; i++)			  // Point cloud
			g.fillRect (R.X(T.x[i])-1,R.Y(T.y[i])-1,3,3);

		gr2.drawImage(img,0,0,this);
        }
			// Mouse handling methods
			// **********************************************************************
				public void mousePressed (MouseEvent e) {
			// **********************************************************************
				int x=e.getX(), y=e.getY();
				if (
				(I.deplace = I.zone(x,y,R)) || (O.deplace = O.zone(x,y, R)))
				;      // J'aimerais bien éviter les expr1,expr2
			}								//  comme (x=0) ou (y=5)
			// **********************************************************************
				public void mouseDragged (MouseEvent e) {
			// **********************************************************************
				int x=X=e.getX(), y=Y=e.getY();
				I.bouge(x,y,R);
				O.bouge(x,y,R);
				repaint();
			}
			// **********************************************************************
				public void mouseReleased (MouseEvent e) { O.deplace = I.deplace = false; }
			// **********************************************************************
			// **********************************************************************
				public void mouseMoved (MouseEvent e) {
			// Change cursor if the pointer mouse  on a movable point, and follow it in the readout
			// **********************************************************************
				int x=X=e.getX(), y=Y=e.getY();
				if (
					(I !=null) && I.zone(x,y,R) ||
					(O !=null) && O.zone(x,y,R))
				    setCursor(new Cursor(Cursor.HAND_CURSOR));
				else
			      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				repaint();
			}
			public void mouseClicked (MouseEvent e) {}
			public void mouseEntered (MouseEvent e) {}
			public void mouseExited  (MouseEvent e) {}
	} // dessin

	// *************************************************************************
	// internal class table
	// *************************************************************************
	protected class table extends Panel implements ActionListener {
	// *************************************************************************
		static final long serialVersionUID=220927L;
	
	TextArea ta;	
	Button ax,axpb,efface;
	double[] x,y;	// Table of points x and y
	int nxy;			// Number of points present
	TextField tarrond;
	int   arrond;		// Number of decimal places
	double darrond;		// Corresponding power of 10
        boolean vide;
		
	public table() {
		setBackground(Color.lightGray);
		setLayout(new FlowLayout());
                Panel pd= new Panel();
		pd.setLayout(new BorderLayout());
		add (pd);
		pd.add(new Label("déc"),BorderLayout.NORTH);
		pd.add(tarrond = new TextField("2"),BorderLayout.SOUTH);
		arrond=2;
		darrond=100.;
		add(ta=new TextArea("",5,50,TextArea.SCROLLBARS_HORIZONTAL_ONLY));
		add(efface=new Button("efface"));
                Panel pg= new Panel();
		pg.setLayout(new BorderLayout());
		add (pg);
		pg.add(ax=new Button("y=a*x"),BorderLayout.NORTH);
		pg.add(axpb=new Button("y=a*x+b"),BorderLayout.SOUTH);
		ax.addActionListener(this);
		axpb.addActionListener(this);
		efface.addActionListener(this);
		x=new double[20];
		y=new double[20];
	 }
	// **********************************************************************
	private String DSarrondi (double x) {
	// **********************************************************************
	 // Round to the nearest decimal place
 		if (arrond>=0) x=Math.floor ( x * darrond + 0.5) / darrond;
		return Double.toString(x);
	}
        // **********************************************************************
	private void txy (StringTokenizer st, double[] v0) {
	// **********************************************************************
	 // Reads a row of numbers into v0 (x or y)
		nxy=0;
		// Non-numeric tokens such as the "x" or "y" label are skipped. Missing entries stay 0.
		for (int i=0;i<v0.length;i++) v0[i]=0.;
			while (st.hasMoreTokens()) {
				try {	double d=Double.parseDouble(st.nextToken());
					// Increases the size of the table if necessary
					if (nxy>=v0.length) {
						// x and y always grow together by 20, so they keep the same length; v0 is
						// then pointed at the grown array of the same row.
						boolean isx=(v0==x);
						double[] tmp=new double[x.length+20];
						System.arraycopy(x,0,tmp,0,x.length);
						x=tmp;
						tmp=new double[y.length+20];
						System.arraycopy(y,0,tmp,0,y.length);
						y=tmp;
						v0=isx?x:y;
					}
					v0[nxy++]=d;
				} catch (NumberFormatException e) { ; }
	}
        }
	// **********************************************************************
	public void majtab() {
	// **********************************************************************
	 // Fills the text area with x, y, the computed values and the differences
		String t="x";	
		for (int i=0; i<nxy; i++) t+="\t"+Double.toString(x[i]);	
		t+="\ny";
		for (int i=0; i<nxy; i++) t+="\t"+Double.toString(y[i]);	
		t+="\nŷ";
		double[] yv=new double[nxy];
		boolean[] res=new boolean[nxy];
		for (int i=0; i<nxy; i++) {
			yv[i]=D.image(x[i]);
			t+="\t";
			res[i]=(!D.erreur && D.resval);
			if (res[i]) {t+=DSarrondi(yv[i]);
		                     // yv then holds the residual y - ŷ for the e row. "---" marks an x
		                     // where evaluation failed.
		                     yv[i]=y[i]-yv[i]; // Calcul des écarts
			}
			else        t+="---";
		}
		t+="\ne";
		for (int i=0; i<nxy; i++) {
			t+="\t";
				if (res[i]) t+=DSarrondi(yv[i]);
				else        t+="---";
		}
		ta.setText(t);
	} 
        //***************************************************************************
        public void anatab() {
        //***************************************************************************       
          vide=true;
		// Only the first two lines are read, the x row and the y row; the ŷ and e rows written by
		// majtab are ignored, so the table can be read again.
		StringTokenizer t = new StringTokenizer(ta.getText(),"\n");
		if	(t.hasMoreTokens()) {
			StringTokenizer tx= new StringTokenizer(t.nextToken());		
         if	(t.hasMoreTokens()) {
				StringTokenizer ty= new StringTokenizer(t.nextToken());
				txy(tx,x);
				// After this call nxy is the count of the y row.
				txy(ty,y);
			      vide=false;
			}
		}
	}
	// **********************************************************************
	public void actionPerformed (ActionEvent e) {
	// **********************************************************************
	 // Processes button "erase","ax","axbp"
		if (e.getSource()==efface) ta.setText("");
		else if ((e.getSource()==ax) || (e.getSource()==axpb)) {
			try {
				arrond = Integer.parseInt(tarrond.getText());
			} catch (NumberFormatException ex) {}
    	                // darrond is recomputed only for a non-negative count.
    	                if(arrond>=0) darrond=Math.pow(10., arrond);
	                tarrond.setText(Integer.toString(arrond));
	                // Contents
        	        anatab();
        	        // With no table, nxy=0, so majtab writes only the row labels.
        	        if (vide) nxy=0;
            
		else	{
                    	// Sums
                    	double
                            sx =0., // Σ x
                            sx2=0., // Σ x2
                            sy =0., // Σ y
                            sxy=0., // Σ x y
			    a=0.,b=0.;
                    	for (int i=0; i<nxy; i++) {
	                        double xi=x[i]; sx+=xi; sx2+=xi*xi;
	                        double yi=y[i]; sy+=yi; sxy+=xi*yi;
                    	}
                    	// Calculated coefficients
                    	if (e.getSource()==ax) a=sxy/sx2;
                    	else {
                        	// Example: points (0,1) and (1,3) give d=2*1-1=1, a=(2*3-1*4)/1=2 and
                        	// b=(4*1-3*1)/1=1, so y=2*x+1. d is zero when all x are equal.
                        	double d=nxy*sx2-sx*sx;
                        	a=(nxy*sxy-sx*sy)/d;
                        	b=(sy*sx2-sxy*sx)/d;
                    	}
                    	// Writing the formula y
                    	String t= DSarrondi(a)+"*x";
	                // For y=a*x, b stays 0 and no constant term is written; a negative b carries
	                // its own minus sign.
	                if (b>0) t+="+"+DSarrondi(b);
                        else if (b<0) t+=DSarrondi(b);
	                // The fitted formula is re-parsed so that majtab computes ŷ from it; the curve
	                // is recomputed in paint.
	                tf.setText(t);
                	D.analyse();
			}
                // Updating arrays and curve
                majtab();
		D.repaint();
		}
	}
} // table

/**
*********************************************************************************
* Opens the panel in a window.
*/
// *****************************************************************************
public static void main (String[] args){
// *****************************************************************************
  int width =600;      // Width and height  window
  int height=450;
  ajustaff a = new ajustaff ();
  JFrame frame = new JFrame ("ajustaff");

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                
        frame.add(a);
        frame.setSize(width, height);
        frame.setVisible (true);
}
} // end class ajustaff
//-------------------------------------------------------------------------------
