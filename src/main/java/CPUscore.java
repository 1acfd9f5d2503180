/*
 * Generates the computer player's turn. Each call to Score draws one of thirteen categories not
 * yet marked in a, then builds a score and a five-dice hand that fits it, with DL raising counts
 * and success chances. The result goes into the static array b as the score, a fixed value for the
 * category and five faces, and b itself is returned. The working values are static, while the
 * used-category flags and v25 live on the instance, so state carries over from call to call.
 */
import java.util.Random;

public class CPUscore {

	public int i;
	public int ch;
	public int ch1;
	/**
	 * One flag per category, indexed by the drawn number 0..12, where 1 marks it used. Nothing in
	 * this class resets a flag, so one instance serves one run of thirteen calls.
	 */
	public int[] a;
	public int genrand;
	/**
	 * These are static and shared by all instances. val also keeps its previous value when case 11
	 * or 12 gets a DL outside 1..3.
	 */
	public static int val;
	public static int val1;
	public static int val2;
	public static int val3;
	public static int total = 0;
	public int req;
	public int count;
	/**
	 * In the face cases this pool holds the five faces other than the counted one, used to fill
	 * the remaining dice. In cases 11 and 12 it serves as a 0/1 table, so a random index sets the
	 * chance of a full score.
	 */
	public int[] prob_straight;
	/**
	 * Both start at 2. Only case 11 at DL 1 reads them, and only v25 is ever written.
	 */
	public int v25;
	public int v30;
	
	/**
	 * Score returns this same static array on every call from any instance and overwrites the last
	 * result, so a caller that needs an older hand must copy it first.
	 */
	public static int[] b = new int[7];
	public static int f;
	public static int p;	

	
	public CPUscore()
	{
		a=new int[14];
		req=1;
		count=0;
		prob_straight=new int[10];
		i=0;
		v25=2;
		v30=2;
	}
	/*
	 * picks a random unused category and fills b with the score (b[0]),
	 * a category value (b[1]) and the five dice faces (b[2]..b[6]).
	 */
	public int[] Score(int DL)
	{
		Random randomGenerator = new Random();
        // req is set to 1 by the constructor. With any other value nothing is drawn and b comes
        // back as the last call left it.
        if(req==1)
        {
        genrand=1; 
        // Redraws until it hits an unused category, so the loop only ends while at least one flag
        // in a is still 0.
        while(genrand==1)
        {
        	ch=randomGenerator.nextInt(13);
            ch1=ch+1;
            
        	if( a[ch]==0)
        	{
        		 genrand=0;
        	}
        }
        
        switch(ch1)
        {
        case 1:
        	//counting 1
        	val1=DL+randomGenerator.nextInt(2);
        	val=1*val1;
        	
        	b[0]=val;
        	b[1]=36;
        	
        	prob_straight[0]=2;
        	prob_straight[1]=3;
        	prob_straight[2]=4;
        	prob_straight[3]=5;
        	prob_straight[4]=6;
    
        	f=1;
        	p=2;
            // Writes val1 copies of the face from b[2] on. The next loop fills up to b[6] from the
            // other five faces, so the filler dice never add to the score. Example: with DL 2 and
            // a draw of 1, val1 is 3, so val is 3 and the dice are 1,1,1 plus two faces from 2..6.
            while(f<=val1)
        	{
        		b[p]=1;
            	f++;
            	p++;
            	
        	}
            	
        	while(p<=6)
        	{
        		b[p]=prob_straight[randomGenerator.nextInt(5)];
        		p++; 
        	}

        	a[ch]=1;
        	count++;
			break;
			
        case 2:
        	//counting 2
        	 val1=DL+randomGenerator.nextInt(2);
         	val=2*val1;
         	b[0]=val;
         	b[1]=52;
         	
         	prob_straight[0]=1;
        	prob_straight[1]=3;
        	prob_straight[2]=4;
        	prob_straight[3]=5;
        	prob_straight[4]=6;
   
        	f=1;
        	p=2;
            while(f<=val1)
        	{
        		b[p]=2;
            	f++;
            	p++;
            	
        	}
            	
        	while(p<=6)
        	{
        		b[p]=prob_straight[randomGenerator.nextInt(5)];
        		p++;
        	}
            
            a[ch]=1;
            count++;
		  	  break;
		  
        case 3:
        	//counting 3
        	val1=((2*DL)+2)/3+randomGenerator.nextInt(2);
        	val=3*val1;
			
			b[0]=val;
			b[1]=68;
         	
         	prob_straight[0]=1;
        	prob_straight[1]=2;
        	prob_straight[2]=4;
        	prob_straight[3]=5;
        	prob_straight[4]=6;
        	f=1;
        	p=2;
            while(f<=val1)
        	{
        		b[p]=3;
            	f++;
            	p++;
            	
        	}
            	
        	while(p<=6)
        	{
        		b[p]=prob_straight[randomGenerator.nextInt(5)];
        		p++;
        	}
            
            a[ch]=1;
            count++;
		  	  break;
		  	 
        case 4:
        	//counting 4
        	val1=((2*DL)+2)/3+randomGenerator.nextInt(2);
        	val=4*val1;
         	
			b[0]=val;
			b[1]=84;
         	
         	prob_straight[0]=1;
        	prob_straight[1]=2;
        	prob_straight[2]=3;
        	prob_straight[3]=5;
        	prob_straight[4]=6;
        	f=1;
        	p=2;
            while(f<=val1)
        	{
        		b[p]=4;
            	f++;
            	p++;
        	}
            	
        	while(p<=6)
        	{
        		b[p]=prob_straight[randomGenerator.nextInt(5)];
        		p++;
        	}
           	
            a[ch]=1;
            count++;
		  	  break;
		  	
        case 5:
        	//counting 5			
        	val1=((2*DL)+2)/3+randomGenerator.nextInt(2);
        	val=5*val1;
			b[0]=val;
			b[1]=100;
         	
         	prob_straight[0]=1;
        	prob_straight[1]=2;
        	prob_straight[2]=3;
        	prob_straight[3]=4;
        	prob_straight[4]=6;
        	f=1;
        	p=2;
            while(f<=val1)
        	{
        		b[p]=5; 
            	f++;
            	p++;
        	}
            	
        	while(p<=6)
        	{
        		b[p]=prob_straight[randomGenerator.nextInt(5)];  
        		p++;
        	}  
            
            a[ch]=1;
            count++;
		  	  break;
		  	
        case 6:
        	//counting 6
        	val1=((2*DL)+2)/3+randomGenerator.nextInt(2);
        	val=6*val1;
         	
			b[0]=val;
			b[1]=116;
         	
         	prob_straight[0]=1;
        	prob_straight[1]=2;
        	prob_straight[2]=3;
        	prob_straight[3]=4;
        	prob_straight[4]=5;
        	f=1;
        	p=2;
            while(f<=val1)
        	{
        		b[p]=6; 
            	f++;
            	p++;
        	}
            	
        	while(p<=6)
        	{
        		b[p]=prob_straight[randomGenerator.nextInt(5)];
        		p++;
        	}
            	
            a[ch]=1;
            count++;
			break;
			
        case 7:
        	//three of a kind
        	
        	 val1=randomGenerator.nextInt(4)+DL;

        	 val2=randomGenerator.nextInt(6)+1;
        	 if(val2==val1){
        		 // This moves the value three steps around the cycle 1..6 (4 becomes 1, 1 becomes
        		 // 4), so an odd die never equals val1. Example: val1 4, val2 4 turned to 1 and
        		 // val3 6 give 12+1+6 = 19 and the dice 4,4,4,1,6.
        		 val2=(val2+2)%6+1;
        	 }
        	 
        	 val3=randomGenerator.nextInt(6)+1;
        	 if(val3==val1){
        		 val3=(val3+2)%6+1;
        	 }
        	 
           	 val=val1*3+val2+val3;  
         	 b[0]=val;
         	 b[1]=138;
         	 
         	 f=1;
         	 p=2;
             while(f<=3)
         	 {
         		b[p]=val1; 
             	f++;
             	p++;
         	 }
             b[5]=val2;
             b[6]=val3;
             a[ch]=1;
             count++;
        	break;
        
        case 8:
        	//four of a kind
        	 val1=randomGenerator.nextInt(4)+DL;
        	 val2=randomGenerator.nextInt(6)+1;
        	 if(val2==val1){
        		 val2=(val2+2)%6+1;
        	 }
        	 // The score is the sum of all five dice: val1 5 and val2 2 give 22.
        	 val=val1*4+val2;
        	 b[0]=val;
        	 b[1]=154;
        	 
        	 f=1;
        	 p=2;
            while(f<=4)
        	{
        		b[p]=val1; 
            	f++;
            	p++;
        	}
            b[6]=val2;
            a[ch]=1;
            count++;
        	break;
        
		case 9:		  	
			 // full House
			 
			 val1=randomGenerator.nextInt(4)+DL;
        	 val2=randomGenerator.nextInt(6)+1;
        	 if(val2==val1){
        		 val2=(val2+2)%6+1;
        	 }
        	 
        	 // The score is the dice sum, not a fixed value: val1 2 and val2 6 give 6+12 = 18.
        	 val=val1*3+val2*2;
           	
           	b[0]=val;
           	b[1]=170;
           	
           	f=1;
           	p=2;
            while(f<=3)
        	{
        		b[p]=val1; 
            	f++;
            	p++;
        	}
            	
            while(p<=6)
        	{
        		b[p]=val2;  
            	p++;
        	}
            
            a[ch]=1;
            count++;
          	break;
           	
		case 10:
			
			 //small straight
			val=25;  
			
			// The start face is 1..3, so the run val1..val1+3 ends at 6 at most. b[6] is drawn
			// from the same four faces, so the hand repeats a face and never forms a run of five.
			// Example: val1 2 gives 2,3,4,5 and b[6] in 2..5.
			val1=randomGenerator.nextInt(3)+1;
			val2=val1;
          
        
            b[0]=val;
            b[1]=186;
            
            if(val==25)
            {
            	
            	f=1;
            	p=2;
                while(f<=4)
            	{
            		b[p++]=val2++; 
                	f++;
                	
            	}
                
                if (val1==1)
            	 {
            		 b[6]=randomGenerator.nextInt(4)+1;
            		
            	 }
            	 else if (val1==2)
            	 {
            		 b[6]=randomGenerator.nextInt(4)+2; 
            		
            	 }
            	 else if (val1==3)
            	 {
            		 b[6]=randomGenerator.nextInt(4)+3;    
            		 
            	 }
            }
            
               
            else
            {
            	val3=randomGenerator.nextInt(3)+1;
            	b[2]=val3;
            	b[3]=val3+1;
            	b[4]=val3+2;
            	b[5]=val3;
            	b[6]=val3+1;
            }
            
            a[ch]=1;
            count++;
        		  break;
        		  
			
		case 11:
		
			 //large straight
		 			
			if(DL==1)  
		 {
				  // for easy level 
				if(v30==1)
				{
					
					// v30 is checked before v25: 1 forces 30 and 0 forces 0. It starts at 2 and
					// this class never changes it, so in practice v25 decides.
					val=30; 
		  			
				}
				else if(v30==0)
				{
					val=0; 
		  			
				}
				else if(v25==0)
				{
					val=30; 
		  			
				}
				else if(v25==1)
				{
					val=0; 
		  			
				}
				else
				{
					// Only one of the five entries is 1, so the first easy-level draw scores 30
					// one time in five. v25 then stores the outcome (0 for 30, 1 for 0), and later
					// calls on this instance repeat it through the branches above.
					prob_straight[0]=0;
					prob_straight[1]=1;
					prob_straight[2]=0;
					prob_straight[3]=0;
					prob_straight[4]=0;	  			
				  val=30*prob_straight[randomGenerator.nextInt(5)];
		  		
		  			if(val==30)
		  			{
		  				v25=0;
		  			}
		  			
		  			else
		  				v25=1;
				}
		   }
			else if(DL==2)  
			     {
				//medium level
			    	
				 prob_straight[0]=1;
				 prob_straight[1]=0;
				 prob_straight[2]=0;
				 prob_straight[3]=1;
				 prob_straight[4]=0;	  			
			  // Entries 0 and 3 are 1, so the medium level scores 30 two times in five. The
			  // difficult level always scores 30, and any other DL leaves val from the previous
			  // call.
			  val=30*prob_straight[randomGenerator.nextInt(5)]; 
		  			
				 
		       }
			else if(DL==3) 
			     {
				// difficult level
			    	
				  val=30; 
		  			
				 
		       }
			
			 // The start face is 1 or 2, so the five consecutive dice are 1..5 or 2..6.
			 val1=randomGenerator.nextInt(2)+1;
          
        
            b[0]=val;
            b[1]=202;
           
            if(val==30)
            {
            	
            	f=1;
            	p=2;
                while(f<=5)
            	{
            		b[p++]=val1++; 
                	f++;
                	
            	}
                
                
            }
            
               
            else
            {
            	// Builds a non-scoring hand of three faces with two repeated: val3 2 gives
            	// 2,3,4,2,3, which holds no run of four and no five of a kind.
            	val3=randomGenerator.nextInt(3)+1;
            	b[2]=val3;
            	b[3]=val3+1;
            	b[4]=val3+2;
            	b[5]=val3;
            	b[6]=val3+1;
            }      
            a[ch]=1;
            count++;
            break;
		 
		case 12:
			
			if(DL==1) 
			     {
				//easy level
			    	
				 val=0; 
		  			
				 
		     }
			else if(DL==2)
			     {
				// medium level
			    	
				 prob_straight[0]=0;
				 prob_straight[1]=1;
				 prob_straight[2]=0;
				 prob_straight[3]=0;
				 prob_straight[4]=0;	
				 prob_straight[5]=1;	  			
			  // Indices 1 and 5 are 1 out of six, so the medium level scores 50 one time in three.
			  // Index 5 of the ten-slot pool is set only here, right before the draw reads it.
			  val=50*prob_straight[randomGenerator.nextInt(6)]; 
		  		
		  			
		       }
			else if(DL==3)
			     {
				// difficult level
			    	
				 val=50; 
		  			
				 
		       }
			
            
            b[0]=val;
            b[1]=218;
           
            if(val==50)
            {
            	// All five dice show one face, drawn from 1..6.
            	val1=randomGenerator.nextInt(6)+1;
            	f=1;
            	p=2;
                while(f<=5)
            	{
            		b[p++]=val1; 
                	f++;
                	
            	}
                
                
            }
            
               
            else
            {
            	// Uses the same non-scoring layout as case 11, with three faces from val2 and two
            	// of them repeated.
            	val2=randomGenerator.nextInt(3)+1;
            	b[2]=val2;
            	b[4]=val2+2;
            	b[3]=val2+1;
            	b[5]=val2;
            	b[6]=val2+1;
            }      
            a[ch]=1;
            count++;
            break;
		 
		
        case 13:
			// Three dice fall in DL+2..DL+3, one in DL+1..DL+2 and one in 1..6, so the sum rises
			// with DL. DL 1 scores 12 (3,3,3,2,1) to 21, and DL 3 scores 20 to 29.
			b[2] =DL+ randomGenerator.nextInt(2)+2;
		      b[3]=  DL+ randomGenerator.nextInt(2)+2;
                b[4] = DL+ randomGenerator.nextInt(2)+2;
		         b[5]= DL+ randomGenerator.nextInt(2)+1;
		         
		         b[6] =  randomGenerator.nextInt(6)+1;
		         val=b[2]+b[3]+b[4]+b[5]+b[6];
		         b[0]=val;
		         
		          b[1]=234;
            
            a[ch]=1;
        	count++;
         	break;
        	
        }
        }
       
		return b;   
   
	}




	
}
