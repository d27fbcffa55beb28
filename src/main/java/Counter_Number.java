public class Counter_Number extends Counter_Stage
{
    //This class shows how many enemies there are; setValue comes from Counter_Stage.
}
