package oracle.sysman.emcp.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * This class pipes input stream to output
 */

public class StreamPipeThread extends Thread{
  private InputStream in = null;
  private OutputStream out = null;
  private Reader rin = null;
  private Writer wout = null;

  /**
   * constructor,
   * @param InputStream in
   */
  public StreamPipeThread(InputStream in){
	setPriority(Thread.MIN_PRIORITY);
    this.in=in;
  }

  /**
   * constructor,
   * @param InputStream in
   * @param OutputStream out
   */
  public StreamPipeThread(InputStream in, OutputStream out){
	setPriority(Thread.MIN_PRIORITY);
  	this.in=in;
  	this.out=out;
  }

  /**
   * constructor,
   * @param Reader rin
   */
  public StreamPipeThread(Reader rin){
	setPriority(Thread.MIN_PRIORITY);
    this.rin=rin;
  }

  /**
   * constructor,
   * @param Reader rin
   * @param Writer wout
   */
  public StreamPipeThread(Reader rin, Writer wout){
	setPriority(Thread.MIN_PRIORITY);
  	this.rin=rin;
  	this.wout=wout;
  }

  @Override
  public void run() {
    byte[] b = new byte[512];
    char[] c = new char[512];
    int len=0;
    try {
      // A read of 0 keeps the loop going; only -1 ends it. Any exception silently ends the thread.
      while (len>=0) {
        if(in!=null){
          len = in.read(b);
          if ((out != null) && (len!=-1)) out.write(b, 0, len);
        }else{
          // When in is null, rin must be set, or this throws and the thread exits at once.
          len = rin.read(c);
          if ((wout != null) && (len!=-1)) {
			wout.write(c, 0, len);
			// Character output is flushed after every chunk, but byte output is not flushed and no
			// stream is closed here.
			wout.flush();	
		  }
        }
      }
    } catch (Exception e){}
  }
}
