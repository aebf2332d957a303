package stat.base

import app.service2.log.LogFactory

object StatHolder {

   /**
    * The "stat" logger is created only on first access.
    */
   val statTracker by lazy { LogFactory.create("stat") }
}
